/*
 * Serializable pair of a hash byte array and a reference string.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;

public class HashWithReference
  implements Serializable
{
  private static final long serialVersionUID = -3920827908241085518L;
  /**
   * Package-private rather than private, so other classes in this package can read and write both
   * fields directly, bypassing the accessors.
   */
  byte[] mHash;
  String mReference;
  
  public HashWithReference(byte[] hash, String reference)
  {
    this.mHash = hash;
    this.mReference = reference;
  }
  
  public byte[] getHash()
  {
    return this.mHash;
  }
  
  /**
   * Named put rather than set, so JavaBeans introspection sees hash and reference as read-only
   * properties.
   */
  public void putHash(byte[] hash)
  {
    this.mHash = hash;
  }
  
  public String getReference()
  {
    return this.mReference;
  }
  
  public void putReference(String reference)
  {
    this.mReference = reference;
  }
}
