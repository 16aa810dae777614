/*
 * Integer job codes grouped by status, state and type, and every group reuses 1 and 2, so the
 * values overlap across groups.
 */
package com.adobe.idp.um.constants;

public class JobConstants
{
	public static class JobStatus {
		public final static int READY = 1;
		public final static int BUSY = 2;
	}
	
	public static class JobState {
		public final static int MANUAL = 1;
		public final static int AUTO = 2;
	}
	
	public static class JobType {
		public final static int DIR_SYNC = 1;  
		public final static int DIR_CLEAN = 2;
	}
}
