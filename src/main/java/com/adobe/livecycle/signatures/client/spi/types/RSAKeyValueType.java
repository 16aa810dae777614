package com.adobe.livecycle.signatures.client.spi.types;

import java.io.Serializable;

/**
 * An RSA public key value of XML-DSig.
 */
public class RSAKeyValueType implements Serializable {

	private static final long serialVersionUID = 1L;
}
