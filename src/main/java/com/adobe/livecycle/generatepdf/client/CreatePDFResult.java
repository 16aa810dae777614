package com.adobe.livecycle.generatepdf.client;

import com.adobe.idp.Document;

import java.io.Serializable;

/**
 * A helper class wrapping resultant documents of CreatePDF and CreatePDF2 service operations.
 * 
 */
public class CreatePDFResult implements Serializable {
	// static fields
	private static final long serialVersionUID = -5702887287056202551L;

	// private fields
	private Document m_CreatedDocument = null;

	private Document m_LogDocument = null;

	// public methods
	public Document getCreatedDocument() {
		return m_CreatedDocument;
	}

	public Document getLogDocument() {
		return m_LogDocument;
	}

	public void setCreatedDocument(Document s) {
		m_CreatedDocument = s;
	}

	public void setLogDocument(Document s) {
		m_LogDocument = s;
	}

}
