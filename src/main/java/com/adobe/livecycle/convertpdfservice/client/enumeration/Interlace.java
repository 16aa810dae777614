package com.adobe.livecycle.convertpdfservice.client.enumeration;

public enum Interlace
{
    None("none"), Adam7("adam7");

    private final String value;

    private Interlace(String value)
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
