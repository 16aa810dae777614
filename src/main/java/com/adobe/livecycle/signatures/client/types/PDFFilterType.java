/*
 * Lists the signature filter types available for signing, currently one, each carrying the filter
 * name that toString returns.
 */
package com.adobe.livecycle.signatures.client.types;

/**
 * Represents the enumeration of the various filters types that can available for signing. </p>
 */
public enum PDFFilterType {
    /**
     * One of the supported PDF Filter Type.
     */
    Adobe_PPKLite("Adobe.PPKLite");

    private String desc;

    PDFFilterType(String anID) {
        desc = anID;
    }

    public String toString() {
        return desc;
    }

    public static PDFFilterType getValueFromString(String id) {
        // Case-insensitive match on that filter name after trimming; anything else gives null, and
        // a null id throws NullPointerException.
        for (PDFFilterType type : values())
            if (type.toString().equalsIgnoreCase(id.trim())) return type;
        return null;
    }
}
