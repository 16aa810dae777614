/*
 * Describes one certificate: its DER-encoded bytes, an int trustBit, an alias and the
 * SPIRevocationData attached to it. SPICertPath and SPIVerificationInfo hold arrays of these.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;

public class SPICertificateInfo
  implements Serializable
{
  private static final long serialVersionUID = -755594084234551590L;
  /**
   * Fields are protected, so subclasses and classes in this package can reach them directly; the
   * null initializers are overwritten by the only constructor.
   */
  protected byte[] certificateDER = null;
  /**
   * A plain int with no range check; setTrustBit stores any value.
   */
  protected int trustBit;
  protected String alias = null;
  protected SPIRevocationData revocationData;
  
  public SPICertificateInfo(byte[] certificateDER, int trustBit, String alias, SPIRevocationData revocationData)
  {
    this.certificateDER = certificateDER;
    this.trustBit = trustBit;
    this.alias = alias;
    // Stored without a null check, so getRevocationData returns null when null was passed.
    this.revocationData = revocationData;
  }
  
  public String getAlias()
  {
    return this.alias;
  }
  
  public void setAlias(String alias)
  {
    this.alias = alias;
  }
  
  public byte[] getCertificateDER()
  {
    return this.certificateDER;
  }
  
  public void setCertificateDER(byte[] certificateDER)
  {
    this.certificateDER = certificateDER;
  }
  
  public SPIRevocationData getRevocationData()
  {
    return this.revocationData;
  }
  
  public void setRevocationData(SPIRevocationData revocationData)
  {
    this.revocationData = revocationData;
  }
  
  public int getTrustBit()
  {
    return this.trustBit;
  }
  
  public void setTrustBit(int trustBit)
  {
    this.trustBit = trustBit;
  }
}
