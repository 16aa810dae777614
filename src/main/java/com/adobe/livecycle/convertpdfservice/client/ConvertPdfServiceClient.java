/*
 * Calls the remote ConvertPdfService by sending each operation as a named invocation request. Each
 * public method puts its arguments into a map under fixed parameter names, passes it to
 * invokeRequest, then reads a named output parameter from the response. Every method handles
 * errors the same way: a ConvertPdfException carried inside a DSCException reaches the caller
 * directly, other DSCExceptions pass through unchanged, and anything else is wrapped. The
 * synchronous flag is read at each call, so changing it affects only later requests.
 */
package com.adobe.livecycle.convertpdfservice.client;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.convertpdfservice.client.enumeration.PSLevel;
import com.adobe.livecycle.convertpdfservice.exception.ConvertPdfException;

import java.util.HashMap;
import java.util.List;

public class ConvertPdfServiceClient
{

	/**
	 * The factory this client was made with; invokeRequest reads it when a request is made.
	 */
	ServiceClientFactory serviceFactory = null;
	
	/**
	 * This service name goes with every request; the operation names are the literal strings
	 * passed in each method.
	 */
	private String serviceName = "ConvertPdfService";

	private boolean synchronous = true;

	public ConvertPdfServiceClient(ServiceClientFactory serviceClientFactory)
	{
		serviceFactory = serviceClientFactory;
	}

	public boolean isSynchronous()
	{
		return synchronous;
	}

	public void setSynchronous(boolean synchronous)
	{
		this.synchronous = synchronous;
	}

	/**
	 * 
	 * <STRONG>Not suggested for usage</STRONG>
	 * 
	 */
	@Deprecated
	public Document toPS(Document inPdfDoc, PSLevel psLevel) throws DSCException, ConvertPdfException {
      // Stays null if the response has no "outPsDoc" entry, which leads to the empty-document
      // fallback on return.
      Document resDoc = null;
      HashMap oInput = new HashMap();

      // The map keys must match the operation's input parameter names exactly, since they are the
      // only link between these arguments and the service.
      oInput.put("inPdfDoc", inPdfDoc);
      oInput.put("psLevel", psLevel);


      try {
         InvocationResponse oResponse = invokeRequest("toPS", oInput);
         resDoc = (Document) oResponse.getOutputParameters().get("outPsDoc");

      } catch (DSCException e) {
         // Unwraps a conversion failure carried as the cause so callers can catch
         // ConvertPdfException directly instead of inspecting DSCException causes.
         if (e.getCause() instanceof ConvertPdfException) {
            ConvertPdfException ce = (ConvertPdfException) e.getCause();
            throw ce;
         } else {
            throw e; 
         }
      } catch (Exception e) {
         throw new ConvertPdfException(e);
      }
      // Never returns null: a missing output becomes a Document over a zero-length byte array.
      return (resDoc != null) ? resDoc : new Document(new byte[0]);
   }

	public Document toPS2(Document inPdfDoc, ToPSOptionsSpec toPSOptionsSpec) throws DSCException, ConvertPdfException {
      Document resDoc = null;
      HashMap oInput = new HashMap();

      oInput.put("inPdfDoc", inPdfDoc);
      oInput.put("toPSOptionsSpec", toPSOptionsSpec);


      try {
         InvocationResponse oResponse = invokeRequest("toPS2", oInput);
         resDoc = (Document) oResponse.getOutputParameters().get("outPsDoc");

      } catch (DSCException e) {
         if (e.getCause() instanceof ConvertPdfException) {
            ConvertPdfException ce = (ConvertPdfException) e.getCause();
            throw ce;
         } else {
            throw e; 
         }
      } catch (Exception e) {
         throw new ConvertPdfException(e);
      }
      return (resDoc != null) ? resDoc : new Document(new byte[0]);
   }

	/**
	 * 
	 * <STRONG>Not suggested for usage</STRONG>
	 * 
	 */
	@Deprecated
	public Document toImage(Document inPdfDoc, ToImageOptionsSpec toImageOptionsSpec) throws DSCException, ConvertPdfException {
      Document resDoc = null;
      HashMap oInput = new HashMap();

      oInput.put("inPdfDoc", inPdfDoc);
      oInput.put("toImageOptionsSpec", toImageOptionsSpec);


      try {
         InvocationResponse oResponse = invokeRequest("toImage", oInput);
         resDoc = (Document) oResponse.getOutputParameters().get("outImageDoc");

      } catch (DSCException e) {
         if (e.getCause() instanceof ConvertPdfException) {
            ConvertPdfException ce = (ConvertPdfException) e.getCause();
            throw ce;
         } else {
            throw e; 
         }
      } catch (Exception e) {
         throw new ConvertPdfException(e);
      }
      return (resDoc != null) ? resDoc : new Document(new byte[0]);
   }

	public List toImage2(Document inPdfDoc, ToImageOptionsSpec toImageOptionsSpec) throws DSCException, ConvertPdfException {
      List resDocList = null;
      HashMap oInput = new HashMap();

      oInput.put("inPdfDoc", inPdfDoc);
      oInput.put("toImageOptionsSpec", toImageOptionsSpec);


      try {
         InvocationResponse oResponse = invokeRequest("toImage2", oInput);
         resDocList = (List) oResponse.getOutputParameters().get("outImageDocList");

      } catch (DSCException e) {
         if (e.getCause() instanceof ConvertPdfException) {
            ConvertPdfException ce = (ConvertPdfException) e.getCause();
            throw ce;
         } else {
            throw e; 
         }
      } catch (Exception e) {
         throw new ConvertPdfException(e);
      }
      // Unlike the single-document methods, there is no fallback here, so null is returned when
      // the response has no "outImageDocList"; the element types of the list are not checked.
      return resDocList;
   }

	/**
	 * 
	 * <STRONG>Not suggested for usage</STRONG>
	 * 
	 */
	@Deprecated
	public void unzipArchive(Document inZipDoc, String destDir) throws DSCException, ConvertPdfException {
      HashMap oInput = new HashMap();

      oInput.put("inZipDoc", inZipDoc);
      oInput.put("destDir", destDir);


      try {
         // The response is discarded; success shows only as the absence of an exception.
         invokeRequest("unzipArchive", oInput);

      } catch (DSCException e) {
         if (e.getCause() instanceof ConvertPdfException) {
            ConvertPdfException ce = (ConvertPdfException) e.getCause();
            throw ce;
         } else {
            throw e; 
         }
      } catch (Exception e) {
         throw new ConvertPdfException(e);
      }
   }

	private InvocationResponse invokeRequest(String sOperationName, HashMap oInput) throws DSCException {
      // Builds the request for the fixed service name with the given operation and inputs; the
      // synchronous value as read at this moment decides how the request is sent.
      InvocationRequest oRequest = serviceFactory.createInvocationRequest(serviceName, sOperationName,
		    oInput, synchronous);

      // The service client is fetched from the factory on every call rather than held by this
      // object.
      return serviceFactory.getServiceClient().invoke(oRequest);
   }

}
