/*
 * Local EJB view that opens a URL's stream, given context bytes and a content-type buffer.
 */
package com.adobe.url;

public interface UrlDataProvider extends javax.ejb.EJBLocalObject
{
    public java.io.InputStream getInputStream(String url, byte [] context, StringBuffer contentType);
}
