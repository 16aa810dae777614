/*
 * Enumerates four signature kinds, each carrying a display label that toString returns and
 * getValueFromString matches against.
 */
package com.adobe.livecycle.signatures.client.types;

public enum PDFSignatureType {
    AUTHORSIG("Author Signature"),
    RECIPIENTSIG("Recipient Signature"),
    XMLSIG("XML Signature"),
    NOSIG("No Signature");

    private String desc ;
        
    PDFSignatureType(String anID){
        desc = anID;    
    }
            
    public String toString(){
    	return desc;
    }
            
    /**
     * Matches the trimmed input against each label, ignoring case, so " author signature " gives
     * AUTHORSIG but "AUTHORSIG" gives null; a null input throws from trim.
     */
    public static PDFSignatureType getValueFromString(final String id){
    		for(PDFSignatureType type : values()){
    			if(type.toString().equalsIgnoreCase(id.trim()))
    				return type;
    		}
    		return null;
    	}
}
