package com.adobe.livecycle.convertpdfservice.client.enumeration;

/**
 * Helper class that represents the Color Compression Options for GrayScale color space settings in the PDFSetting.xml
 * file.
 * 
 */
public enum GrayScaleCompression
{
    Minimum("minimum"), Low("low"), Medium("medium"), High("high"), Maximum("maximum"), Lossless("lossless"), LZW(
            "lzw"), Zip("zip"), None("none");

    private final String value;

    private GrayScaleCompression(String value)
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
