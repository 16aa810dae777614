package com.adobe.livecycle.convertpdfservice.client.enumeration;

/**
 * Helper class that represents the Color Compression Options for CMYK color space settings in the PDFSetting.xml file.
 * 
 */
public enum ColorCompression
{
    Minimum("minimum"), Low("low"), Medium("medium"), High("high"), Maximum("maximum"), Lossless("lossless"), LZW(
            "lzw"), Zip("zip"), None("none");

    private final String value;

    private ColorCompression(String value)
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
