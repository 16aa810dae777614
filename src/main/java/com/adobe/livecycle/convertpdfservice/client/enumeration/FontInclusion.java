/*
 * Lists three font inclusion choices; constants carry no string value.
 */
package com.adobe.livecycle.convertpdfservice.client.enumeration;

public enum FontInclusion
{
    none, embeddedFonts, embeddedAndReferencedFonts;
}
