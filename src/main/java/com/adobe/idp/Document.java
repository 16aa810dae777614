package com.adobe.idp;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;

/**
 * A document passed to and from the services; it carries its bytes with it when serialized.
 */
public class Document implements Serializable {
	private static final long serialVersionUID = 1L;

	private final byte[] data;

	public Document(byte[] data) {
		this.data = (data != null) ? data : new byte[0];
	}

	public InputStream getInputStream() {
		return new ByteArrayInputStream(data);
	}

	public long length() {
		return data.length;
	}
}
