package com.adobe.livecycle.convertpdfservice.client.enumeration;

public enum JPEGFormat
{
    BaselineStandard("standard"), BaselineOptimized("optimized"), Scans_3("3scans"), Scans_4("4scans"), Scans_5("5scans");

    private final String value;

    private JPEGFormat(String value)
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
