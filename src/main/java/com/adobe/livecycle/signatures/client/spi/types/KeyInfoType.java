package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;

/**
 * The key information of an XML-DSig signature request.
 */
public class KeyInfoType implements Serializable {

	private static final long serialVersionUID = 1L;
}
