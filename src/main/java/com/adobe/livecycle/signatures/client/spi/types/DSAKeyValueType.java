package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;

/**
 * A DSA public key value of XML-DSig.
 */
public class DSAKeyValueType implements Serializable {

	private static final long serialVersionUID = 1L;
}
