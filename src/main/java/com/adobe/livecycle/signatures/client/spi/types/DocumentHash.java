/*
 * Pairs a digest algorithm URI with the digest bytes and forms the hash half of an InputDocument;
 * nothing here checks that the byte length fits the algorithm.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.net.URI;

public class DocumentHash
  implements Serializable
{
  private static final long serialVersionUID = -3920827908241085518L;
  private URI digestAlgorithm;
  /**
   * Held by reference, as the arrays in DocumentBytes are.
   */
  private byte[] digestValue;
  
  public DocumentHash(URI digestAlgorithm, byte[] digestValue)
  {
    this.digestAlgorithm = digestAlgorithm;
    this.digestValue = digestValue;
  }
  
  public URI getDigestAlgorithm()
  {
    return this.digestAlgorithm;
  }
  
  public void setDigestAlgorithm(URI digestAlgorithm)
  {
    this.digestAlgorithm = digestAlgorithm;
  }
  
  public byte[] getDigestValue()
  {
    return this.digestValue;
  }
  
  public void setDigestValue(byte[] digestValue)
  {
    this.digestValue = digestValue;
  }
}
