/*
 * Reports an outcome as a major URI, a minor URI and a message string, all set at construction and
 * replaceable through setters.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.net.URI;

public class Result
  implements Serializable
{
  private static final long serialVersionUID = -3920827908241085518L;
  private URI resultMajor;
  /**
   * resultMinor is independent of resultMajor; the constructor accepts any combination, including
   * null for either.
   */
  private URI resultMinor;
  /**
   * Stored as given; nothing here builds or localizes the text.
   */
  private String internationalizedResultMessage;
  
  public Result(URI resultMajor, URI resultMinor, String internationalizedResultMessage)
  {
    this.resultMajor = resultMajor;
    this.resultMinor = resultMinor;
    this.internationalizedResultMessage = internationalizedResultMessage;
  }
  
  public String getInternationalizedResultMessage()
  {
    return this.internationalizedResultMessage;
  }
  
  public void setInternationalizedResultMessage(String internationalizedResultMessage)
  {
    this.internationalizedResultMessage = internationalizedResultMessage;
  }
  
  public URI getResultMajor()
  {
    return this.resultMajor;
  }
  
  public void setResultMajor(URI resultMajor)
  {
    this.resultMajor = resultMajor;
  }
  
  public URI getResultMinor()
  {
    return this.resultMinor;
  }
  
  public void setResultMinor(URI resultMinor)
  {
    this.resultMinor = resultMinor;
  }
}
