package com.adobe.livecycle.convertpdfservice.client.enumeration;

/**
 * Helper class that represents the Color Compression Options for Monochrome color space settings in the PDFSetting.xml
 * file.
 * 
 */
public enum MonochromeCompression
{
    None("none"), CCITTG3("ccittg3"), CCITTG4("ccittg4"), LZW("lzw"), ZIP("zip");

    private final String value;

    private MonochromeCompression(String value)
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
