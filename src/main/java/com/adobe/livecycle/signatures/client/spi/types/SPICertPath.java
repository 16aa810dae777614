/*
 * Describes one certificate chain: its certificates as an ordered SPICertificateInfo array, a
 * validation status string, a list of qualifier strings and a failure reason. SPIVerificationInfo
 * keeps several of these in its pathList.
 */
package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;
import java.util.ArrayList;

public class SPICertPath
  implements Serializable
{
  private static final long serialVersionUID = 5159196885105606961L;
  /**
   * The null initializer never survives, since the only constructor assigns path from its
   * argument.
   */
  private SPICertificateInfo[] path = null;
  private String validationStatus;
  /**
   * Declared as ArrayList rather than List, so callers must supply that concrete class; the list
   * is kept by reference.
   */
  private ArrayList<String> qualifierList;
  /**
   * Stored independently of validationStatus; nothing here keeps the two consistent.
   */
  private String pathValidationFailureReason;
  
  public SPICertPath(SPICertificateInfo[] path, String validationStatus, ArrayList<String> qualifierList, String pathValidationFailureReason)
  {
    this.path = path;
    this.validationStatus = validationStatus;
    this.qualifierList = qualifierList;
    this.pathValidationFailureReason = pathValidationFailureReason;
  }
  
  public SPICertificateInfo[] getPath()
  {
    return this.path;
  }
  
  public void setPath(SPICertificateInfo[] path)
  {
    this.path = path;
  }
  
  public String getPathValidationFailureReason()
  {
    return this.pathValidationFailureReason;
  }
  
  public void setPathValidationFailureReason(String pathValidationFailureReason)
  {
    this.pathValidationFailureReason = pathValidationFailureReason;
  }
  
  public ArrayList<String> getQualifierList()
  {
    return this.qualifierList;
  }
  
  public void setQualifierList(ArrayList<String> qualifierList)
  {
    this.qualifierList = qualifierList;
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
