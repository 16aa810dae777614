package com.adobe.livecycle.convertpdfservice.client.enumeration;

/**
 * Helper class that represents the Color Space Options for PostScript file.
 * 
 */
public enum ColorSpace
{
    RGB("rgb"), CMYK("cmyk"), GrayScale("grayscale"), Monochrome("monochrome"), DetermineAutomatically("auto");

    private final String value;

    private ColorSpace(String value)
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
