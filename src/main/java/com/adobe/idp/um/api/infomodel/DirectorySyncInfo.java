/*
 * Serializable holder for a directory's synchronization state: a state string, a numeric status,
 * the last sync time and a major epoch number, all set by the constructor and each replaceable
 * through a setter.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;
import java.util.Date;

/**
 * Information related to the Sync state of a directory.
 */
public class DirectorySyncInfo implements Serializable {


	private static final long serialVersionUID = -7350974981871106793L;
	private Date lastSyncTime;
	private String syncState;
	private int epochMajor;
	private int syncStatus;

    /**
     * Values for syncStatus; neither the constructor nor setSyncStatus checks that a given status
     * is one of them.
     */
    public static final int SYNCSTATUS_UNKNOWN = -1;
    public static final int SYNCSTATUS_COMPLETED = 0;
    public static final int SYNCSTATUS_SCHEDULED = 1;
    public static final int SYNCSTATUS_INPROGRESS = 2;
    public static final int SYNCSTATUS_ABORTED = 3;

	/**
	 * The argument order (state, status, date, epochMajor) differs from the field order; the date
	 * becomes lastSyncTime.
	 */
	public DirectorySyncInfo(String state, int status, Date date,
			int epochMajor) {
		super();
		this.syncState = state;
		this.lastSyncTime = date;
		this.epochMajor = epochMajor;
		this.syncStatus = status;
	}

	public String getSyncState() {
		return syncState;
	}

	public void setSyncState(String syncState) {
		this.syncState = syncState;
	}

	public Date getLastSyncTime() {
		return lastSyncTime;
	}

	public void setLastSyncTime(Date lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
	}

	public int getEpochMajor() {
		return epochMajor;
	}

	public void setEpochMajor(int epochMajor) {
		this.epochMajor = epochMajor;
	}

	public int getSyncStatus() {
		return syncStatus;
	}

	public void setSyncStatus(int lastStatus) {
		this.syncStatus = lastStatus;
	}


	
}
