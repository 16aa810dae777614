/*
 * Collects the inputs for one signing call: a user identifier, a credential identifier, the input
 * document with its hash, signed and unsigned property maps, a timestamp request, the signature
 * standard URI, a digest embedding type and a map of generic properties. It is either filled in
 * one step through the long constructor, or created empty and filled through setters, except that
 * spiGenericProperties has a getter but no setter. All maps are raw HashMaps kept by reference.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.net.URI;
import java.util.HashMap;

public class SignRequest
  implements Serializable
{
  private static final long serialVersionUID = -3920827908241085518L;
  private NameIdentifierType userID;
  private KeyInfoType credentialIdentifier;
  /**
   * Raw HashMap, so key and value types are not checked at compile time; the signed and unsigned
   * maps are separate objects and nothing here relates their contents.
   */
  private HashMap signedSignatureProperties;
  private HashMap unsignedSignatureProperties;
  /**
   * A primitive, so it is false after the no-arg constructor while every object field is null.
   */
  private boolean predictSize;
  private String requestID;
  /**
   * Reaches both the document bytes and their hash through this one InputDocument.
   */
  private InputDocument inputDocument;
  private AddTimestamp addTimestamp;
  private URI signatureStandard;
  private String digestEmbedType;
  /**
   * Filled only from the props argument of the full constructor, as no setter exists; after the
   * no-arg constructor it stays null.
   */
  private HashMap spiGenericProperties;
  
  /**
   * Arguments follow the field order, and the last one, props, becomes spiGenericProperties.
   */
  public SignRequest(NameIdentifierType userID, KeyInfoType credentialIdentifier, HashMap signedSignatureProperties, HashMap unsignedSignatureProperties, boolean predictSize, String requestID, InputDocument inputDocument, AddTimestamp addTimestamp, URI signatureStandard, String digestEmbedType, HashMap props)
  {
    this.userID = userID;
    this.credentialIdentifier = credentialIdentifier;
    this.signedSignatureProperties = signedSignatureProperties;
    this.unsignedSignatureProperties = unsignedSignatureProperties;
    this.predictSize = predictSize;
    this.requestID = requestID;
    this.inputDocument = inputDocument;
    this.addTimestamp = addTimestamp;
    this.signatureStandard = signatureStandard;
    this.digestEmbedType = digestEmbedType;
    this.spiGenericProperties = props;
  }
  
  /**
   * Leaves every field at its default for the setters to fill; spiGenericProperties cannot be set
   * on a request built this way.
   */
  public SignRequest() {}
  
  public NameIdentifierType getUserID()
  {
    return this.userID;
  }
  
  public void setUserID(NameIdentifierType userID)
  {
    this.userID = userID;
  }
  
  public KeyInfoType getCredentialIdentifier()
  {
    return this.credentialIdentifier;
  }
  
  public void setCredentialIdentifier(KeyInfoType credentialIdentifier)
  {
    this.credentialIdentifier = credentialIdentifier;
  }
  
  public AddTimestamp getAddTimestamp()
  {
    return this.addTimestamp;
  }
  
  public void setAddTimestamp(AddTimestamp addTimestamp)
  {
    this.addTimestamp = addTimestamp;
  }
  
  public InputDocument getInputDocument()
  {
    return this.inputDocument;
  }
  
  public void setInputDocument(InputDocument inputDocument)
  {
    this.inputDocument = inputDocument;
  }
  
  /**
   * Uses the is prefix, the JavaBeans form for a boolean property.
   */
  public boolean isPredictSize()
  {
    return this.predictSize;
  }
  
  public void setPredictSize(boolean predictSize)
  {
    this.predictSize = predictSize;
  }
  
  public String getRequestID()
  {
    return this.requestID;
  }
  
  public void setRequestID(String requestID)
  {
    this.requestID = requestID;
  }
  
  public HashMap getSignedSignatureProperties()
  {
    return this.signedSignatureProperties;
  }
  
  public void setSignedSignatureProperties(HashMap signedSignatureProperties)
  {
    this.signedSignatureProperties = signedSignatureProperties;
  }
  
  public HashMap getUnsignedSignatureProperties()
  {
    return this.unsignedSignatureProperties;
  }
  
  public void setUnsignedSignatureProperties(HashMap unsignedSignatureProperties)
  {
    this.unsignedSignatureProperties = unsignedSignatureProperties;
  }
  
  public String getDigestEmbedType()
  {
    return this.digestEmbedType;
  }
  
  public void setDigestEmbedType(String digestEmbedType)
  {
    this.digestEmbedType = digestEmbedType;
  }
  
  public URI getSignatureStandard()
  {
    return this.signatureStandard;
  }
  
  public void setSignatureStandard(URI signatureStandard)
  {
    this.signatureStandard = signatureStandard;
  }
  
  /**
   * Returns the map object the request holds, so changes made through it alter the request.
   */
  public HashMap getSPIGenericProperties()
  {
    return this.spiGenericProperties;
  }
}
