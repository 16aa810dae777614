/*
 * Carries a document as a type URI plus two byte arrays, fullBytes and hashedBytes, and forms the
 * document half of an InputDocument.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.net.URI;

public class DocumentBytes
  implements Serializable
{
  private static final long serialVersionUID = -3920827908241085518L;
  private URI documentType;
  /**
   * Both arrays are stored and handed back by reference, so changes made later through an array
   * given to the constructor or a setter show up in getFullBytes and getHashedBytes.
   */
  private byte[] fullBytes;
  private byte[] hashedBytes;
  
  public DocumentBytes(URI documentType, byte[] fullBytes, byte[] hashedBytes)
  {
    this.documentType = documentType;
    this.fullBytes = fullBytes;
    this.hashedBytes = hashedBytes;
  }
  
  public URI getDocumentType()
  {
    return this.documentType;
  }
  
  public void setDocumentType(URI documentType)
  {
    this.documentType = documentType;
  }
  
  public byte[] getFullBytes()
  {
    return this.fullBytes;
  }
  
  public void setFullBytes(byte[] fullBytes)
  {
    this.fullBytes = fullBytes;
  }
  
  public byte[] getHashedBytes()
  {
    return this.hashedBytes;
  }
  
  public void setHashedBytes(byte[] hashedBytes)
  {
    this.hashedBytes = hashedBytes;
  }
}
