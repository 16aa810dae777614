package com.adobe.livecycle.convertpdfservice.client.enumeration;

public enum LineWeight
{
    point125("0.125"), point25("0.25"), point5("0.50");

    private final String lineWeight;

    private LineWeight(String lineWeight)
    {
        this.lineWeight = lineWeight;
    }

    /**
     * Get the line weight as a string.
     * 
     * @return the line weight
     */
    public String getLineWeight()
    {
        return this.lineWeight;
    }
}
