/*
 * Implemented by URL connections that accept an opaque invocation-context byte array.
 */
package com.adobe.url;

public interface AuthenticatedURLConnection
{
    public void setInvocationContext(byte [] context);
}
