/*
 * Lists the three page sides modes a print job can request.
 */
package com.adobe.livecycle.output.client;

/**
 * Output Pagination for printing
 */
public enum Pagination
{
	simplex,
	duplexShortEdge,
	duplexLongEdge
}
