package com.adobe.livecycle.convertpdfservice.client.enumeration;

/**
 * Helper class that represents the Color Management Policy Options for RGB color space settings in the PDFSetting.xml
 * file.
 * 
 */
public enum RGBPolicy
{
    EmbedProfile("embedProfile"), Off("off");

    private final String value;

    private RGBPolicy(String value)
    {
        this.value = value;
    }

    /**
     * Get the string value of this option.
     * 
     * @return the option value
     */
    public String getValue()
    {
        return this.value;
    }
}
