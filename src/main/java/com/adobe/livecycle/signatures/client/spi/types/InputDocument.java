/*
 * Bundles a DocumentBytes with its DocumentHash, so a SignRequest carries both through its single
 * inputDocument field.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;

public class InputDocument
  implements Serializable
{
  private static final long serialVersionUID = -3920827908241085518L;
  private DocumentBytes document;
  private DocumentHash documentHash;
  
  /**
   * Neither argument is checked, so either part may be null, and callers of getDocument and
   * getDocumentHash must allow for that.
   */
  public InputDocument(DocumentBytes document, DocumentHash documentHash)
  {
    this.document = document;
    this.documentHash = documentHash;
  }
  
  public DocumentBytes getDocument()
  {
    return this.document;
  }
  
  public void setDocument(DocumentBytes document)
  {
    this.document = document;
  }
  
  public DocumentHash getDocumentHash()
  {
    return this.documentHash;
  }
  
  public void setDocumentHash(DocumentHash documentHash)
  {
    this.documentHash = documentHash;
  }
}
