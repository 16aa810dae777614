/*
 * Describes one signature field in a PDF: its name, whether it is signed and visible, its
 * signature type and an optional properties object. An instance is either built empty and filled
 * through setters or built in one step through a constructor, and every value is stored as given.
 */
package com.adobe.livecycle.signatures.client.types;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

public class PDFSignatureField implements Serializable
{
    private static final long serialVersionUID = -3920827908241085518L;
    
    private String name;
    
    private boolean isSigned;
    
    private boolean isVisible;
    
    private PDFSignatureType type;
    
    private PDFSignatureFieldProperties pdfSignatureFieldProperties;

    /**
     * Leaves every field at its default: null name, type and properties, and false for both flags.
     */
    public PDFSignatureField()
    {
    }

    public PDFSignatureField(String name, boolean isSigned, boolean isVisible, PDFSignatureType type){
        this.name = name;
        this.isSigned = isSigned;
        this.isVisible = isVisible;
        this.type = type;
        // The four-argument form always leaves properties null; the five-argument constructor or
        // setProperties supplies them.
        this.pdfSignatureFieldProperties = null;
    }

    /**
     *
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public PDFSignatureField(String name, boolean isSigned, boolean isVisible, PDFSignatureType type, PDFSignatureFieldProperties pdfSignatureFieldProperties)
    {
        this.name = name;
        this.isSigned = isSigned;
        this.isVisible = isVisible;
        this.type = type;
        this.pdfSignatureFieldProperties = pdfSignatureFieldProperties;
    }

    public boolean isSigned()
    {
        return isSigned;
    }
    
    public void setSigned(boolean isSigned)
    {
        this.isSigned = isSigned;
    }
    
    public boolean isVisible()
    {
        return isVisible;
    }
    
    public void setVisible(boolean isVisible)
    {
        this.isVisible = isVisible;
    }
    
    public String getName()
    {
        return name;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public PDFSignatureType getType()
    {
        return type;
    }
    
    public void setType(PDFSignatureType type)
    {
        this.type = type;
    }

    /**
     *
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public PDFSignatureFieldProperties getProperties() {
        // Returns null when the object came from the no-argument or four-argument constructor and
        // setProperties was never called.
        return pdfSignatureFieldProperties;
    }

    public void setProperties(PDFSignatureFieldProperties pdfSignatureFieldProperties) {
        this.pdfSignatureFieldProperties = pdfSignatureFieldProperties;
    }
}
