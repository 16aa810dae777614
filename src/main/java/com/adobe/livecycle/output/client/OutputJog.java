/*
 * Lists jog choices: follow the printer's setting, none, or pageSet.
 */
package com.adobe.livecycle.output.client;

public enum OutputJog {
	usePrinterSetting,			// Uses the jog setting set at the printer
    none,
    pageSet;
    
}
