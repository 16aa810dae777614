/*
 * Local EJB home that creates UrlDataProvider beans; Util looks these up by protocol.
 */
package com.adobe.url;

public interface UrlDataProviderHome extends javax.ejb.EJBLocalHome
{
    public com.adobe.url.UrlDataProvider create() throws javax.ejb.CreateException;
}
