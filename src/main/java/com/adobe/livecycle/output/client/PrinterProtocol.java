/*
 * Lists the printer connection protocols, each carrying a string label.
 */
package com.adobe.livecycle.output.client;

public enum PrinterProtocol
{
	CUPS( "CUPS" ),
	DirectIP( "DirectIP" ),
	LPD( "LPD" ),
	SharedPrinter( "SharedPrinter" ),
	CIFS( "CIFS" );
	private final String value;

	PrinterProtocol(String v)
	{value = v;}

	@Override
	public String toString()
	{
		// Every label equals its constant's name, so toString and name() give the same text.
		return this.value;
	}

}
