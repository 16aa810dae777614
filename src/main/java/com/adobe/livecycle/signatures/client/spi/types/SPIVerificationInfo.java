/*
 * Gathers a verification outcome: a list of SPICertPath chains, a flat array of SPICertificateInfo
 * entries and an overall validation status string.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SPIVerificationInfo
  implements Serializable
{
  private static final long serialVersionUID = 5159196885105606961L;
  /**
   * The empty ArrayList is never kept, because the only constructor overwrites pathList with its
   * argument; passing null makes getPathList return null.
   */
  private List<SPICertPath> pathList = new ArrayList<>();
  /**
   * Separate from pathList, so nothing links these entries to the certificates inside each path.
   */
  private SPICertificateInfo[] certificates = null;
  private String validationStatus;
  
  public SPIVerificationInfo(List<SPICertPath> pathList, SPICertificateInfo[] certificates, String validationStatus)
  {
    this.pathList = pathList;
    this.certificates = certificates;
    this.validationStatus = validationStatus;
  }
  
  public SPICertificateInfo[] getCertificates()
  {
    return this.certificates;
  }
  
  public void setCertificates(SPICertificateInfo[] certificates)
  {
    this.certificates = certificates;
  }
  
  public List<SPICertPath> getPathList()
  {
    return this.pathList;
  }
  
  public void setPathList(List<SPICertPath> pathList)
  {
    this.pathList = pathList;
  }
  
  public String getValidationStatus()
  {
    return this.validationStatus;
  }
  
  public void setValidationStatus(String validationStatus)
  {
    this.validationStatus = validationStatus;
  }
}
