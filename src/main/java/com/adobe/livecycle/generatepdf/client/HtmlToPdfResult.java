/*
 * Holds the single Document created by an HTML-to-PDF call; htmlToPDF fills a new instance through
 * setCreatedDocument, while htmlFileToPDF and htmlToPDF2 receive one cast from the service's
 * Result output.
 */
package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.Document;

import java.io.Serializable;

/** Custom Object for HtmlToPdf response. */
public class HtmlToPdfResult implements Serializable {

    /**
     * Fixed so serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = -6351299721560173809L;

    /** The document generated on the basis of inputs provided to the Html To PDF operation. */
    private Document          m_CreatedDocument = null;

    /** Default constructor. */
    public HtmlToPdfResult() {

    }

    /**
     * Returns the created document.
     * 
     * @return the created document
     */
    public Document getCreatedDocument() {
        return m_CreatedDocument;
    }

    /**
     * Sets the created document object.
     * 
     * @param createdDocument
     *            the created document object
     */
    public void setCreatedDocument(Document createdDocument) {
        m_CreatedDocument = createdDocument;
    }
}
