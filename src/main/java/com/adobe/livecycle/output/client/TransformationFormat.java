/*
 * Two transformation targets: plain PDF or PDF/A.
 */
package com.adobe.livecycle.output.client;

public enum TransformationFormat
{
	PDF, PDFA;
}
