/*
 * Exception type that every method of SignatureServiceClientInterface declares alongside its
 * specific exceptions. Each constructor hands its arguments unchanged to the matching
 * SignaturesBaseException constructor.
 */
package com.adobe.livecycle.signatures.client;

import com.adobe.livecycle.signatures.client.types.exceptions.SignaturesBaseException;

public class SignaturesOtherException extends SignaturesBaseException
{
  static final long serialVersionUID = -3920827908241085518L;
  
  public SignaturesOtherException() {}
  
  /**
   * Passes errorMsg, the params array and the chained cause to the superclass in that order.
   */
  public SignaturesOtherException(String errorMsg, Object[] params, Throwable chainedException)
  {
    super(errorMsg, params, chainedException);
  }
  
  public SignaturesOtherException(String errorMsg, Object[] params)
  {
    super(errorMsg, params);
  }
  
  public SignaturesOtherException(String errorMsg, Throwable cause)
  {
    super(errorMsg, cause);
  }
  
  public SignaturesOtherException(String errorMsg)
  {
    super(errorMsg);
  }
  
  public SignaturesOtherException(Throwable cause)
  {
    super(cause);
  }
}
