/*
 * Gives named int values for the debug setting of the printed output options bean, which stores
 * any int it receives.
 */
package com.adobe.livecycle.output.client;

public class PrintedOutputOptionsSpecConstants
{

	/**
	 * Debug option value default (without debug)
	 * @see PrintedOutputOptionsSpec#setDebug
	 */
	public static final int DEBUG_OFF = 0;
	
	/**
	 * Debug option performance measure
	 * @see PrintedOutputOptionsSpec#setDebug
	 */
	public static final int DEBUG_PERF = 1;
	
	/**
	 * Debug option value - normal "debug" ON
	 * @see PrintedOutputOptionsSpec#setDebug
	 */
	public static final int DEBUG_ON = 2;

}
