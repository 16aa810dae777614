/*
 * Serializable holder for one URI kept in type and replaceable through setType; SignRequest holds
 * one in its addTimestamp field.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.net.URI;

public class AddTimestamp
  implements Serializable
{
  private static final long serialVersionUID = -3920827908241085518L;
  private URI type;
  
  public AddTimestamp(URI type)
  {
    this.type = type;
  }
  
  public URI getType()
  {
    return this.type;
  }
  
  public void setType(URI type)
  {
    this.type = type;
  }
}
