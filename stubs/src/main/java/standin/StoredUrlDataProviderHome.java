/*
 * Stand-in for a host's UrlDataProvider EJB: serves the bytes stored under each URL of one
 * protocol. Bound in the naming stand-in under com/adobe/local/<protocol>UrlDataProvider, it lets
 * com.adobe.url.Util open URLs of that protocol as the host's container would.
 */
package standin;

import com.adobe.url.UrlDataProvider;
import com.adobe.url.UrlDataProviderHome;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBLocalHome;
import javax.ejb.EJBLocalObject;

public class StoredUrlDataProviderHome implements UrlDataProviderHome {

	private final Map<String, byte[]> contents = new ConcurrentHashMap<>();
	private final Map<String, String> contentTypes = new ConcurrentHashMap<>();

	/** Stores the bytes and content type served for a URL. */
	public void put(String url, byte[] bytes, String contentType) {
		contents.put(url, bytes);
		contentTypes.put(url, contentType);
	}

	public UrlDataProvider create() {
		return new Provider();
	}

	public void remove(Object primaryKey) {
	}

	private class Provider implements UrlDataProvider {
		public InputStream getInputStream(String url, byte[] context, StringBuffer contentType) {
			byte[] bytes = contents.get(url);
			if (bytes == null) {
				return null;
			}
			contentType.append(contentTypes.get(url));
			return new ByteArrayInputStream(bytes);
		}

		public EJBLocalHome getEJBLocalHome() {
			return StoredUrlDataProviderHome.this;
		}

		public Object getPrimaryKey() {
			return null;
		}

		public void remove() {
		}

		public boolean isIdentical(EJBLocalObject other) {
			return other == this;
		}
	}
}
