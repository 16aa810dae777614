/*
 * Calls the remote "OutputService" through a ServiceClientFactory. Each public operation packs its
 * arguments into a HashMap keyed by the service's parameter names and passes it to invokeRequest
 * with an operation name. Where the operation returns something, it reads one named output
 * parameter and casts it. The synchronous flag is shared by all calls and read when each request
 * is built. Every operation unwraps an OutputException carried as the cause of a DSCException and
 * wraps any other non-DSC exception in a new OutputException.
 */
package com.adobe.livecycle.output.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.output.exception.OutputException;

import java.util.HashMap;

public class OutputClient {

	/** client Factory */
	private ServiceClientFactory m_ServiceClientFactory = null;
	/** The name of the service being invoked */
	private final String OUTPUT_SERVICE_NAME = "OutputService";
	
	/**
	 * Defaults to true and belongs to the client, not to one request, so changing it affects every
	 * later operation.
	 */
	private boolean synchronous = true;
	
	public boolean isSynchronous() {
		return synchronous;
	}

	public void setSynchronous(boolean synchronous) {
		this.synchronous = synchronous;
	}

	 public OutputClient(ServiceClientFactory serviceClientFactory)
	  {
		 m_ServiceClientFactory = serviceClientFactory;
	  }
	
	public OutputResult generatePDFOutput(TransformationFormat transformationFormat, String form, String contentRoot,
            PDFOutputOptionsSpec pdfOutputOptionsSpec, RenderOptionsSpec renderOptionsSpec, Document inDataDoc) 
            throws OutputException, DSCException {
      // Keys must match the service's input names exactly; HashMap allows null values, so a null
      // argument is sent as a null entry rather than rejected here.
      HashMap oInput = new HashMap();
   
      oInput.put("transformationFormat", transformationFormat);
      oInput.put("form", form);
      oInput.put("contentRoot", contentRoot);
      oInput.put("pdfOutputOptionsSpec", pdfOutputOptionsSpec);
      oInput.put("renderOptionsSpec", renderOptionsSpec);
      oInput.put("inDataDoc", inDataDoc);
      try
      {
         InvocationResponse oResponse = invokeRequest("generatePDFOutput", oInput);
         // The cast runs inside the try, so a ClassCastException from an unexpected output value
         // is wrapped in an OutputException by the last catch.
         return (OutputResult)oResponse.getOutputParameter("generatePDFOutputResult");
      }
      catch (DSCException e)
      {
         // Lets callers see a service-side OutputException directly; a DSCException with any other
         // cause is rethrown unchanged.
         if (e.getCause() instanceof OutputException)
         {
            OutputException oe = (OutputException)e.getCause();
            // An exception thrown from this catch block is not caught by the catch (Exception)
            // below, so it is never wrapped a second time.
            throw oe;
         }
         throw e;
      }
      catch (Exception e)
      {
         // Covers anything else raised in the try, such as runtime exceptions, so callers only
         // handle OutputException and DSCException.
         throw new OutputException(e);
      }
	    }
	
	public OutputResult generatePrintedOutput(PrintFormat printFormat, String form, String contentRoot, String XDCURI,
            PrintedOutputOptionsSpec printedOutputOptionsSpec, Document inDataDoc)
            throws OutputException, DSCException {
      HashMap oInput = new HashMap();
      
      oInput.put("printFormat", printFormat);
      oInput.put("form", form);
      oInput.put("contentRoot", contentRoot);
      oInput.put("XDCURI", XDCURI);
      oInput.put("printedOutputOptionsSpec", printedOutputOptionsSpec);
      oInput.put("inDataDoc", inDataDoc);
      try
      {
         InvocationResponse oResponse = invokeRequest("generatePrintedOutput", oInput);
         // Each operation has its own output name; this one reads generatePrintedOutputResult.
         return (OutputResult)oResponse.getOutputParameter("generatePrintedOutputResult");
      }
      catch (DSCException e)
      {
         if (e.getCause() instanceof OutputException)
         {
            OutputException oe = (OutputException)e.getCause();
            throw oe;
         }
         throw e;
      }
      catch (Exception e)
      {
         throw new OutputException(e);
      }
	}
	
	@Deprecated
	   public Document getResult(String requestId)
	            throws OutputException, DSCException {
	      HashMap oInput = new HashMap();
	      oInput.put("requestId", requestId);
	      try
	      {
	         InvocationResponse oResponse = invokeRequest("getResult", oInput);
	         // This operation returns a Document under outXmlDoc rather than an OutputResult.
	         return (Document)oResponse.getOutputParameter("outXmlDoc");
	      }
	      catch (DSCException e)
	      {
	         if (e.getCause() instanceof OutputException)
	         {
	            OutputException oe = (OutputException)e.getCause();
	            throw oe;
	         }
	         throw e;
	      }
	      catch (Exception e)
	      {
	         throw new OutputException(e);
	      }
	}
	
	@Deprecated
	public void print(Document inDataDoc, String printUri)
	            throws OutputException, DSCException {
	      HashMap oInput = new HashMap();
	      oInput.put("inDataDoc", inDataDoc);
	      oInput.put("printUri", printUri);
	      try
	      {
	         // The response is discarded; success means only that no exception was thrown.
	         invokeRequest("print", oInput);
	         return;
	      }
	      catch (DSCException e)
	      {
	         if (e.getCause() instanceof OutputException)
	         {
	            OutputException oe = (OutputException)e.getCause();
	            throw oe;
	         }
	         throw e;
	      }
	      catch (Exception e)
	      {
	         throw new OutputException(e);
	      }
	}
	
	@Deprecated
	public void lprPrint(Document inDataDoc, String lpdURI, String printerQueueName)
	            throws OutputException, DSCException {
	      HashMap oInput = new HashMap();
	      oInput.put("inDataDoc", inDataDoc);
	      oInput.put("lpdURI", lpdURI);
	      oInput.put("printerQueueName", printerQueueName);
	      try
	      {
	         // The operation name sent is "LPRPrint", spelled differently from this method's name;
	         // invokeRequest passes it through verbatim.
	         invokeRequest("LPRPrint", oInput);
	         return;
	      }
	      catch (DSCException e)
	      {
	         if (e.getCause() instanceof OutputException)
	         {
	            OutputException oe = (OutputException)e.getCause();
	            throw oe;
	         }
	         throw e;
	      }
	      catch (Exception e)
	      {
	         throw new OutputException(e);
	      }
	}
	
	/**
	 * Sends the input document to a printer through the Output service.
	 * 
	 * @param inDoc The input document to be printed
	 * @param printerProtocol The printing protocol to use
	 * @param printServer The server on which printing occurs
	 * @param printerName The printer queue name
	 *            
	 * @throws OutputException
	 *             Wrapper for nested Output Service exceptions.
	 */
	public void sendToPrinter(Document inDoc, PrinterProtocol printerProtocol, String printServer, 
			String printerName) throws OutputException, DSCException {
		
		HashMap oInput = new HashMap();
		
		// The printer is chosen by protocol, server and queue name rather than by a single URI as
		// in print.
		oInput.put("inDoc", inDoc);
		oInput.put("printServer", printServer);
		oInput.put("printerName", printerName);
		oInput.put("printerProtocol", printerProtocol);
		try {
			invokeRequest("sendToPrinter", oInput);
			return;
		} catch (DSCException e) {
			if (e.getCause() instanceof OutputException) {
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			throw e;
		} catch (Exception e) {
			throw new OutputException(e);
		}
	}
	
	/**
	 * Transforms a PDF document through the Output service.
	 * 
	 * @param inPdfDoc The input PDF document
	 * @param transformationFormat The format to transform to
	 * @param pdfaRevisionNumber The value of the PDFA revision number
	 * @param pdfaAmendment The value of the PDFA amendment
	 * @param pdfaConformance The level of the PDFA conformance
	 * 
	 * @exception com.adobe.livecycle.output.exception.OutputException
	 * 
	 * @return com.adobe.idp.Document : PDF file
	 */
	public Document transformPDF(Document inPdfDoc, TransformationFormat transformationFormat, PDFARevisionNumber pdfaRevisionNumber, String pdfaAmendment, PDFAConformance pdfaConformance) throws OutputException, DSCException {
		
		HashMap oInput = new HashMap();
		
		oInput.put("inPdfDoc", inPdfDoc);
		oInput.put("transformationFormat", transformationFormat);
		oInput.put("pdfaRevisionNumber", pdfaRevisionNumber);
		oInput.put("pdfaAmendment", pdfaAmendment);
		oInput.put("pdfaConformance", pdfaConformance);

		try {
			InvocationResponse oResponse = invokeRequest("transformPDF", oInput);
			// The PDF/A arguments are passed through without checks here; the transformed document
			// is read from outPdfDoc.
			return (Document) oResponse.getOutputParameter("outPdfDoc");
		} catch (DSCException e) {
			if (e.getCause() instanceof OutputException) {
				OutputException oe = (OutputException) e.getCause();
				throw oe;
			}
			throw e;
		} catch (Exception e) {
			throw new OutputException(e);
		}
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	//
	// Implementation
	//
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Will invoke the service and return the invocation response.
	 * 
	 * @param sOperationName The name of the operation
	 * @param oInput The map of inputs we have for the operation
	 * @return The invocation response
	 * @throws DSCException 
	 */
	private InvocationResponse invokeRequest(String sOperationName, HashMap oInput)
	      throws DSCException
	  {
	      // Builds a fresh request on each call with the current synchronous value, so a change
	      // via setSynchronous applies from the next operation onward.
	      InvocationRequest oRequest = m_ServiceClientFactory.createInvocationRequest(OUTPUT_SERVICE_NAME, sOperationName, oInput, synchronous);
	      // Gets the service client from the factory on every call; a DSCException from either
	      // step goes to the calling operation's catch blocks.
	      InvocationResponse oResponse = m_ServiceClientFactory.getServiceClient().invoke(oRequest);
	      return oResponse;
	  }

}
