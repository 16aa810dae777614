package com.adobe.livecycle.convertpdfservice.client.enumeration;

public enum ImageConvertFormat
{
    JPEG("JPEG"), JPEG2000("JPEG2000"), PNG("PNG"), TIFF("TIFF");

    private final String name;

    private ImageConvertFormat(String name)
    {
        this.name = name;
    }

    /**
     * Get the name of this image format.
     * 
     * @return the format name
     */
    public String getName()
    {
        return this.name;
    }
}
