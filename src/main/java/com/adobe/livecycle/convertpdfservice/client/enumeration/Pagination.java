/*
 * Lists three pagination choices: simplex and two duplex edge variants.
 */
package com.adobe.livecycle.convertpdfservice.client.enumeration;

public enum Pagination {
	simplex,
	duplexShortEdge,
	duplexLongEdge;
}
