/*
 * Carries the one Document produced by an export. exportPDF creates an instance and fills it
 * through setConvertedDocument, while exportPDF2 receives an instance cast directly from the
 * service's Result output.
 */
package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.Document;

import java.io.Serializable;

/** Custom Object for ExportPDF response. */
public class ExportPDFResult implements Serializable {
    /**
     * Fixed so serialized forms stay compatible while the field layout is unchanged.
     */
    private static final long serialVersionUID = -100209020366121108L;

    /** The document converted on the basis of inputs provided to the Export PDF operation. */
    private Document          m_ConvertedDocument = null;

    /** Default constructor. */
    public ExportPDFResult() {

    }

    /**
     * Returns the converted document.
     * 
     * @return the converted document
     */
    public Document getConvertedDocument() {
        // Null until set, and also null when the service's Result Map had no "ConvertedDoc" entry.
        return m_ConvertedDocument;
    }

    /**
     * Sets the converted document object.
     * 
     * @param convertedDocument
     *            the converted document object
     */
    public void setConvertedDocument(Document convertedDocument) {
        m_ConvertedDocument = convertedDocument;
    }
}
