/*
 * Holds a DSA key value and an RSA key value side by side; nothing here requires exactly one of
 * them to be set.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;

public class KeyValueType
  implements Serializable
{
  private static final long serialVersionUID = -3920827908241085518L;
  /**
   * Names start with capitals, matching the property names DSAKeyValue and RSAKeyValue that
   * JavaBeans introspection derives from the getters.
   */
  private DSAKeyValueType DSAKeyValue;
  private RSAKeyValueType RSAKeyValue;
  
  /**
   * Leaves both fields null, to be filled through the setters.
   */
  public KeyValueType() {}
  
  public KeyValueType(DSAKeyValueType DSAKeyValue, RSAKeyValueType RSAKeyValue)
  {
    this.DSAKeyValue = DSAKeyValue;
    this.RSAKeyValue = RSAKeyValue;
  }
  
  public DSAKeyValueType getDSAKeyValue()
  {
    return this.DSAKeyValue;
  }
  
  public void setDSAKeyValue(DSAKeyValueType DSAKeyValue)
  {
    this.DSAKeyValue = DSAKeyValue;
  }
  
  public RSAKeyValueType getRSAKeyValue()
  {
    return this.RSAKeyValue;
  }
  
  public void setRSAKeyValue(RSAKeyValueType RSAKeyValue)
  {
    this.RSAKeyValue = RSAKeyValue;
  }
}
