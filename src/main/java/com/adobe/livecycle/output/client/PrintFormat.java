/*
 * Lists the supported print formats, each paired with a human-readable label.
 */
package com.adobe.livecycle.output.client;

import com.adobe.livecycle.SinceLC;

public enum PrintFormat
{
	PCL( "Custom PCL" ),
	PostScript( "Custom PostScript" ),
	ZPL( "Custom ZPL" ),
    @SinceLC("8.2.1") GenericColorPCL( "Generic Color PCL (5c)" ),
    @SinceLC("8.2.1") GenericPSLevel3( "Generic PostScript Level 3" ),
    @SinceLC("8.2.1") ZPL300DPI( "ZPL 300 DPI" ),
    @SinceLC("8.2.1") ZPL600DPI( "ZPL 600 DPI" );
	/**
	 * Label given to each constant; it is fixed when the constant is created.
	 */
	private final String value;

	PrintFormat(String v)
	{
		value = v;
	}

	@Override
	public String toString()
	{
		// Returns the label, not the constant name; for example PCL prints "Custom PCL", so
		// valueOf(toString()) does not return the constant.
		return this.value;
	}

}
