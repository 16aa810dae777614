/*
 * Opens an input stream for a URL string by choosing a handler from its protocol prefix. It tries
 * a cached home first, then the preset static home for that protocol, then JNDI under two name
 * forms. If no home is found it falls back to java.net.URL. Each home that is found is kept in a
 * shared static table keyed by protocol.
 */
package com.adobe.url;

public class Util
{
    public static java.io.InputStream openUrlStream(String url, byte [] context, StringBuffer contentType) throws java.io.IOException
    {
	// The protocol is the text before the first colon, e.g. "repository:/a/b" gives "repository";
	// a URL with no colon is rejected.
	int colon = url.indexOf(":");
	if (colon == -1) throw new java.net.MalformedURLException("The URL doesn't have a proper protocol separator");

	String protocol = url.substring(0, colon);

	java.io.InputStream is = null;

	UrlDataProviderHome home = (UrlDataProviderHome) _urlDataProviderHomeCache.get(protocol);

	if (home == null) /* not found in cache */
	{
	     if (protocol.equals("repository") && _repositoryHome != null) {
                 home = _repositoryHome;
             } else if (protocol.equals("xappstore") && _xappstoreHome != null) {
                 home = _xappstoreHome;
             } else {
                 try {
                     javax.naming.Context ic = new javax.naming.InitialContext();
                     home = (UrlDataProviderHome) ic.lookup("com/adobe/local/" + protocol + "UrlDataProvider");
                 } catch (javax.naming.NamingException e) {
                     // The second name form is tried only if the first lookup throws; if both
                     // fail, home stays null and the java.net.URL path is used.
                     try {
                         javax.naming.Context ic = new javax.naming.InitialContext();
                         home = (UrlDataProviderHome) ic.lookup("local:ejb/com/adobe/local/" + protocol + "UrlDataProvider");    
                     } catch (javax.naming.NamingException e2) {
                         // not found, just ignore.
                     }
                 }
             }

	     // Only found homes are cached, so a protocol with no provider repeats both JNDI lookups
	     // on every call.
	     if (home != null) {
		 _urlDataProviderHomeCache.put(protocol, home);
	     }
	}

	if (home != null) /* found a JNDI handler for our protocol */
	{
	    UrlDataProvider urlBean = null;

	    try {
		// A new bean is created for each call, and CreateException is wrapped so callers only ever
		// have to handle IOException.
		urlBean = home.create();
	    } catch (javax.ejb.CreateException e) {
		throw new java.io.IOException("Failed to create an UrlDataProvider EJB instance: " + e.toString());
	    }

	    is = urlBean.getInputStream(url, context, contentType);
	    if (is == null) throw new java.io.IOException("UrlDataProvider should not return NULL. URL: " + url + ". urlBean: " + urlBean.getClass().getName());

	    return is;
	} else /* no JNDI handler found, fall back to java.net.URL */
	{
	    java.net.URL netUrl = new java.net.URL(url);

	    java.net.URLConnection urlCon = netUrl.openConnection();

	    // The context reaches only connections implementing AuthenticatedURLConnection; for others
	    // it is silently dropped.
	    if (context != null && urlCon instanceof AuthenticatedURLConnection) {
		((AuthenticatedURLConnection) urlCon).setInvocationContext(context);
	    }
	    
	    is = urlCon.getInputStream();
	    if (is == null) throw new java.io.IOException("URLConnection should not return NULL. URL: " + url + ". urlCon: " + urlCon.getClass().getName());
	    
	    // The content type is appended, so any text already in the buffer stays in front of it.
	    contentType.append( urlCon.getContentType() );
	    
	    return is;
	}
    }

    static java.util.Hashtable _urlDataProviderHomeCache = new java.util.Hashtable();
    /**
     * These are read only on a cache miss, so setting one after its protocol has already been
     * cached has no effect.
     */
    public static UrlDataProviderHome _repositoryHome = null;
    public static UrlDataProviderHome _xappstoreHome = null;
}
