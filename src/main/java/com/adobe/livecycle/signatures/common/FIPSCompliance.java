package com.adobe.livecycle.signatures.common;

import com.adobe.livecycle.signatures.pki.impl.PKIOperations;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.DSAParameterSpec;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility class, used across the applications to check if a signature/encryption/digest algorithm is FIPS compliant.
 * 
 */
public final class FIPSCompliance
{
	/**
	 * Private constructor - class not to be instantiated
	 */
	private FIPSCompliance()
	{ }
	

	/** 
	 * Returns whether the given digest algorithm name is among the 
	 * FIPS compliant ones: "SHA1", "SHA256", "SHA384", "SHA512". 
	 *  
	 * @param algName The name of a digest algorithm to check for FIPS compliance
	 * @return Whether or not the algorithm is FIPS compliant.
	 */
	public static boolean isDigestAlgoCompliant(String algName)
	{
		if (	algName == null || 
				(	!algName.equalsIgnoreCase("SHA1") && 
					!algName.equalsIgnoreCase("SHA256") && 
					!algName.equalsIgnoreCase("SHA384") && 
					!algName.equalsIgnoreCase("SHA512")))
			return false;
		
		return true;
	}
	
	/** 
	 * Returns whether the given encryption algorithm name is among the
	 * FIPS compliant ones: "RSA", "DSA".
	 * * For RSA the key size should be:
	 * 	- between 1024 and 4096
	 * 	- a multiple of 512 
	 * * For DSA the key size should be:
	 * 	- between 512 and 1024
	 * 	- a multiple of 64 
	 * 
	 * @param algName The name of an encryption algorithm to check for compliance.
	 * @param key The key to use in the encryption algorithm
	 * @return boolean Whether or not the algorithm is FIPS compliant.
	 */
	public static boolean isEncryptAlgoCompliant(String algName, Key key)
	{
		return isEncryptAlgoCompliant(algName, key, null);
	}
	
	/** 
	 * Returns whether the given encryption algorithm name is among the
	 * FIPS compliant ones: "RSA", "DSA".
	 * * For RSA the key size should be:
	 * 	- between 1024 and 4096
	 * 	- a multiple of 512 
	 * * For DSA the key size should be:
	 * 	- between 512 and 1024
	 * 	- a multiple of 64 
	 * 
	 * @param algName The name of an encryption algorithm to check for compliance.
	 * @param key The key to use in the encryption algorithm
	 * @param params The params used when instantiating the algorithm (used specifically for DSA's P paramater)
	 * @return boolean Whether or not the algorithm is FIPS compliant.
	 */
	public static boolean isEncryptAlgoCompliant(String algName, Key key, AlgorithmParameters params)
	{
		if (algName == null || key == null)
			return false;    

		final int keyLength = 	getKeyLength(key, params);
		if (algName.equalsIgnoreCase("RSA"))	
			return (keyLength >= 1024 && keyLength <= 4096 && (keyLength % 512) == 0);
		else if (algName.equalsIgnoreCase("DSA"))
			return (keyLength >= 512 && keyLength <= 1024 && (keyLength % 64) == 0);
		else
			return false;
	}
	
	/**
	 * Get the length of a key.
	 * In the case of a DSA key, this length is actually the length defined in the paramater "P"
	 * which could be different than the length of a key that was generated with those specific algo parameters.
	 * 
	 * @param key The Key to check
	 * @return The length of the key in bits, or -1 if it cannot be determined
	 */
	public static int getKeyLength(Key key)
	{
		return getKeyLength(key, null);
	}
	
	/**
	 * Get the length of a key.
	 * In the case of a DSA key, this length is actually the length defined in the paramater "P"
	 * which could be different than the length of a key that was generated with those specific algo parameters.
	 * In the case of a DSA public key, and if provided, this function will use the value of P in the algo parameters
	 * and not the value in the key itself (for more info on P in DSA, see spec FIPS 186-3).
	 * 
	 * @param key The Key to check
	 * @param params The Algorithm Parameters to use to find the value of P for a DSA key
	 * @return The length of the key in bits, or -1 if it cannot be determined
	 */
	public static int getKeyLength(Key key, AlgorithmParameters params)
	{
		final String algo = key.getAlgorithm();
		
		try {
			BigInteger modulus = null;
			final KeyFactory keyFac = KeyFactory.getInstance(algo, PKIOperations.getFIPSProvider());
			if (key instanceof PrivateKey) {
				if (algo.equalsIgnoreCase("RSA")) {
					modulus = ( keyFac.getKeySpec(key, RSAPrivateKeySpec.class)).getModulus();
				}
				else if (algo.equalsIgnoreCase("DSA")) {
					modulus = (keyFac.getKeySpec(key, DSAPrivateKeySpec.class)).getP();
				}
			} 
			else if (key instanceof PublicKey) {
				if (algo.equalsIgnoreCase("RSA")) {
					modulus = (keyFac.getKeySpec(key, RSAPublicKeySpec.class)).getModulus();
				}
				else if (algo.equalsIgnoreCase("DSA")) {
					// might have been provided in the algo
					if (params != null) {
						final DSAParameterSpec spec = params.getParameterSpec(DSAParameterSpec.class);
						if (spec != null) {
							modulus = spec.getP();
						}
					}
					// if we couldn't resolve it from the algo, use the one from the key
					if (modulus == null) {
						modulus = (keyFac.getKeySpec(key, DSAPublicKeySpec.class)).getP();
					}
				}
			}
			if (modulus == null)
				return -1;
			else
				return modulus.bitLength();
		}
		catch(Exception e) {
		}
		
		return -1;
	}

	/**
	 * Get the parts of a signature algorithm from the JCE.
	 * 
	 * Ex.1 (%-radio): 	MD2/RSA/PKCS1			Keys: "digest", "encrypt", "pad" (optional)
	 * Ex.2 (%-radio): 	SHA1/DSA				Keys: "digest", "encrypt"
	 * Ex.3 (%-JCE): 	SHA1withRSA				Keys: "digest", "encrypt"
	 * Ex.4 (%-JCE): 	SHA256withRSA/PSS		Keys: "digest", "encrypt"
	 * 
	 * @param String alg the algo specified by the %-radio params or by the JCE
	 * @return Map of the different params with keys: "digest", "encrypt" and "pad" (optional)
	 */
	public static Map<String, String> parseSignatureAlgo(String alg)
	{
		// check for %-algo
		final String[] rsaAlgos = alg.split("/");
		
		// check for JCE
		final int jceBreaker = alg.indexOf("with");
				
		final Map<String, String> output = new HashMap<String, String>();
		// the "/" form needs at least a digest and an encryption part
		if (rsaAlgos.length >= 2) {
			output.put("digest", rsaAlgos[0]);
			output.put("encrypt", rsaAlgos[1]);
			if (rsaAlgos.length >= 3) {
				output.put("pad", rsaAlgos[2]);
			}
		}
		if (jceBreaker > 0) {
			output.put("digest", alg.substring(0, jceBreaker));
			// a padding suffix such as "/PSS" is not part of the encryption algorithm
			output.put("encrypt", alg.substring(jceBreaker + 4).split("/")[0]);
		}
		
		return output;
	}
	
	/**
	 * Check whether the given signature algorithm 
	 * (using both digest and encryption algo) is FIPS compliant 
	 */
	public static boolean isSignatureAlgoFIPSCompliant(String alg, Key key)
	{
		return isSignatureAlgoFIPSCompliant(alg, key, null);
	}

	/**
	 * Check whether the given signature algorithm 
	 * (using both digest and encryption algo) is FIPS compliant.
	 * If provided, this function will consider the optional parameters of the algorithm.
	 * Specifically for a DSA key, the value of "P" is used
	 * (for more info on P in DSA, see spec FIPS 186-3).
	 */
	public static boolean isSignatureAlgoFIPSCompliant(String alg, Key key, AlgorithmParameters params)
	{
		if (alg == null || key == null)
			return false;

		final Map<String, String> map = parseSignatureAlgo(alg);
		if (map.size() >= 2) {
			return  isDigestAlgoCompliant(map.get("digest")) &&
					isEncryptAlgoCompliant(map.get("encrypt"), key, params);
		}
		return false;
	}
}
