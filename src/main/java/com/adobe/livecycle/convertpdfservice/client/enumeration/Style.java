/*
 * Lists six style choices; constants carry no string value or fields.
 */
package com.adobe.livecycle.convertpdfservice.client.enumeration;

public enum Style
{
	Default,
	InDesignJ1,
	InDesignJ2,
	Illustrator,
	IllustratorJ,
	QuarkXPress;
}
