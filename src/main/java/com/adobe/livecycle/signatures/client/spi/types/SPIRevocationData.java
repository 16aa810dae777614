/*
 * Holds the revocation findings for a certificate: status, style and CRL source as strings, the
 * revocation object as DER bytes, and any extra byte arrays. SPICertificateInfo refers to one
 * through its revocationData field.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;

public class SPIRevocationData
  implements Serializable
{
  private static final long serialVersionUID = -755594084234551590L;
  /**
   * These three strings are package-private while the two arrays below are protected, so
   * subclasses outside this package can reach the arrays but not the strings.
   */
  String revocationStatus;
  String revocationStyle;
  String crlSource;
  protected byte[] revObjDER = null;
  /**
   * An array of byte arrays whose rows may differ in length; the cast null is replaced by the
   * constructor argument.
   */
  protected byte[][] extraData = (byte[][])null;
  
  /**
   * The revoStatus parameter fills revocationStatus; every other argument fills the field of the
   * same name.
   */
  public SPIRevocationData(String revoStatus, String revocationStyle, String crlSource, byte[] revObjDER, byte[][] extraData)
  {
    this.revocationStatus = revoStatus;
    this.revocationStyle = revocationStyle;
    this.crlSource = crlSource;
    this.revObjDER = revObjDER;
    this.extraData = extraData;
  }
  
  public String getCrlSource()
  {
    return this.crlSource;
  }
  
  public void setCrlSource(String crlSource)
  {
    this.crlSource = crlSource;
  }
  
  public byte[][] getExtraData()
  {
    return this.extraData;
  }
  
  public void setExtraData(byte[][] extraData)
  {
    this.extraData = extraData;
  }
  
  public byte[] getRevObjDER()
  {
    return this.revObjDER;
  }
  
  public void setRevObjDER(byte[] revObjDER)
  {
    this.revObjDER = revObjDER;
  }
  
  public String getRevocationStyle()
  {
    return this.revocationStyle;
  }
  
  public void setRevocationStyle(String revocationStyle)
  {
    this.revocationStyle = revocationStyle;
  }
  
  public String getRevocationStatus()
  {
    return this.revocationStatus;
  }
  
  /**
   * Same parameter naming as the constructor: revoStatus sets revocationStatus.
   */
  public void setRevocationStatus(String revoStatus)
  {
    this.revocationStatus = revoStatus;
  }
}
