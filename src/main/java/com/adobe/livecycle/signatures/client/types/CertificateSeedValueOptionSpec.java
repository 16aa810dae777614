package com.adobe.livecycle.signatures.client.types;

import java.io.Serializable;

/**
 * The certificate constraints of a signature field's seed value.
 */
public class CertificateSeedValueOptionSpec implements Serializable {
	private static final long serialVersionUID = 1L;
}
