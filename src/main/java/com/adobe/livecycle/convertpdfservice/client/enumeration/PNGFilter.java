package com.adobe.livecycle.convertpdfservice.client.enumeration;

public enum PNGFilter
{
    None("none"), Sub("sub"), Up("up"), Average("average"), Paeth("paeth"), Adaptive("adaptive");

    private final String value;

    private PNGFilter(String value)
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
