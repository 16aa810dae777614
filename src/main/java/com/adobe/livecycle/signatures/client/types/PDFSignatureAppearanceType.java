/*
 * Three signature appearance kinds, each with a display label that toString returns and
 * getValueFromString maps back to a constant.
 */
package com.adobe.livecycle.signatures.client.types;

public enum PDFSignatureAppearanceType
{

	NOGRAPHIC("No Graphic"), GRAPHIC("Graphic"), NAME("Name");
	
	private String desc;
	
	private PDFSignatureAppearanceType(String anID)
	{
		desc = anID;
	}
	
	@Override
	public String toString()
	{
		return desc;
	}
	
	public static PDFSignatureAppearanceType getValueFromString(String id)
	{
		for (PDFSignatureAppearanceType type: PDFSignatureAppearanceType.values())
		{
			// Trims the input and ignores case, so " no graphic " gives NOGRAPHIC; a null id
			// throws NullPointerException, and an unmatched label returns null.
			if (type.toString().equalsIgnoreCase(id.trim()))
			{
				return type;
			}
		}
		
		return null;
	}
	
}
