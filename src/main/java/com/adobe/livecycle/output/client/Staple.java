/*
 * Three staple settings: defer to the printer, force on, force off.
 */
package com.adobe.livecycle.output.client;

public enum Staple
{
    usePrinterSetting, on, off;
}
