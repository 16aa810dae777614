/*
 * Identifies a user as a value string, a qualifier string and a format URI; SignRequest keeps one
 * as its userID.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.net.URI;

public class NameIdentifierType
  implements Serializable
{
  private static final long serialVersionUID = -3920827908241085518L;
  private String value;
  private String nameQualifier;
  private URI format;
  
  /**
   * Arguments come in the order value, nameQualifier, format, which differs from the order of the
   * accessors below; all three are stored without checks.
   */
  public NameIdentifierType(String value, String nameQualifier, URI format)
  {
    this.value = value;
    this.nameQualifier = nameQualifier;
    this.format = format;
  }
  
  public URI getFormat()
  {
    return this.format;
  }
  
  public void setFormat(URI format)
  {
    this.format = format;
  }
  
  public String getNameQualifier()
  {
    return this.nameQualifier;
  }
  
  public void setNameQualifier(String nameQualifier)
  {
    this.nameQualifier = nameQualifier;
  }
  
  public String getValue()
  {
    return this.value;
  }
  
  public void setValue(String value)
  {
    this.value = value;
  }
}
