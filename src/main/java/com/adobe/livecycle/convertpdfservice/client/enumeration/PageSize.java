package com.adobe.livecycle.convertpdfservice.client.enumeration;

/**
 * Class that represents the available page size settings.
 * 
 */
public enum PageSize
{
    /** Enumeration to indicate the page size is to be A2 */
    A2("A2", "23.3858in", "16.5354in"),

    /** Enumeration to indicate the page size is to be A3 */
    A3("A3", "16.5354in", "11.6929in"),

    /** Enumeration to indicate the page size is to be A4 */
    A4("A4", "11.6929in", "8.2677in"),

    /** Enumeration to indicate the page size is to be A5 */
    A5("A5", "8.2677in", "5.8268in"),

    /** Enumeration to indicate the page size is to be Envelope */
    Envelope("Envelope", "9.0551in", "4.3307in"),

    /** Enumeration to indicate the page size is to be Executive */
    Executive("Executive", "10.5in", "7.25in"),

    /** Enumeration to indicate the page size is to be Folio */
    Folio("Folio", "13in", "8.5in"),

    /** Enumeration to indicate the page size is to be Legal */
    Legal("Legal", "14in", "8.5in"),

    /** Enumeration to indicate the page size is to be Letter */
    Letter("Letter", "11in", "8.5in"),

    /** Enumeration to indicate the page size is to be Tabloid */
    Tabloid("Tabloid", "17in", "11in"),

    /** Enumeration to indicate the page size is to be determined automatically */
    DetermineAutomatically("DetermineAutomatically", "0pt", "0pt"),

    /** Enumeration to indicate the page size is to be Custom */
    Custom("Custom", "", "");

    private final String desc;
    private final String height;
    private final String width;

    private PageSize(String desc, String height, String width)
    {
        this.desc = desc;
        this.height = height;
        this.width = width;
    }

    /**
     * Get the page size.
     * 
     * @return the page size
     */
    public String getDesc()
    {
        return desc;
    }

    /**
     * Get the page size height.
     * 
     * @return the page size height
     */
    public String getHeight()
    {
        return height;
    }

    /**
     * Get the page size width.
     * 
     * @return the page size width
     */
    public String getWidth()
    {
        return width;
    }

    @Override
    public String toString()
    {
        return desc;
    }
}
