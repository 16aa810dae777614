/*
 * Enumerates three signature sub-filter names; the constant names use underscores where the labels
 * use dots.
 */
package com.adobe.livecycle.signatures.client.types;

public enum PDFSubFilterType {
	
    adbe_x509_rsa_sha1("adbe.x509.rsa_sha1"),
	adbe_pkcs7_sha1("adbe.pkcs7.sha1"),
	adbe_pkcs7_detached("adbe.pkcs7.detached");
        
    private String desc ;
        
    PDFSubFilterType(String anID){
        desc = anID;    
    }
            
    public String toString(){
    	return desc;
    }
            
    /**
     * Matches the dotted label, ignoring case, so "ADBE.PKCS7.DETACHED" returns
     * adbe_pkcs7_detached while "adbe_pkcs7_detached" returns null; a null input throws from trim.
     */
    public static PDFSubFilterType getValueFromString(final String id){
    	for(PDFSubFilterType subFilterType : values()){
    		if(subFilterType.toString().equalsIgnoreCase(id.trim()))
    			return subFilterType;
    		}
    		return null;
    }
}
