package com.adobe.livecycle.output.client;

import com.adobe.idp.Document;

import java.io.Serializable;
import java.util.List;

/**
 * Class to hold the result of the output invocation.
 */
public class OutputResult implements Serializable
{
	/** Serial Version UID */
	final static long serialVersionUID = 1953446180736904188L;

	/** Output generated document */
	private Document generatedDoc = null;

	/** Document containing print status */
	private Document statusDoc = null;

	/** Document containing the metaData extracted */
	private Document metaDataDoc = null;

	/** List containing the record level metaData */
	List RecordLevelMetaDataList = null;

	public OutputResult(Document generatedDoc, Document statusDoc, Document metaDataDoc, List RecordLevelMetaDataList)
	{
		this.generatedDoc = generatedDoc;
		this.statusDoc = statusDoc;
		this.metaDataDoc = metaDataDoc;
		this.RecordLevelMetaDataList = RecordLevelMetaDataList;
	}

	/** Getter for rendered metaData Xml. */
	public Document getMetaDataDoc()
	{
		return metaDataDoc;
	}

	/** Getter for rendered Document. */
	public Document getGeneratedDoc()
	{
		return generatedDoc;
	}

	/** Getter for RecordLevelMetaDataList. */
	public List getRecordLevelMetaDataList()
	{
		return RecordLevelMetaDataList;
	}

	/** Getter for rendered status Doc. */
	public Document getStatusDoc()
	{
		return statusDoc;
	}

}
