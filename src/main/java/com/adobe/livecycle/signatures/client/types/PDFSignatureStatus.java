package com.adobe.livecycle.signatures.client.types;

/**
 * Returned result of the status of a PDF signature after a validation of the signature.
 *
 */
public enum PDFSignatureStatus {
	/**
	 * Unknown and was not perfomed.
	 */
    UNKNOWN("Status Unknown - Signature validation on the signed contents not performed."),
    /**
     * The revision of the document covered by the signature has been altered.
     */
    INVALID("Signature Invalid - The revision of the document that is covered by the signature has been altered."),
    /**
     * The signature is valid but the document has been altered and saved in some way.
     */
    VALIDANDMODIFIED("Signature Valid but document modified - The revision of the document that is covered by the signature has not been altered; however, there have been subsequent changes to the document"),
    /**
     * The signature is valid and the document has not been altered in any way.
     */
    VALIDANDUNMODIFIED("Signature Valid and document unmodified - The revision of the document that is covered by the signature has not been altered, and there have been no subsequent changes to the document");

    private String desc ;
        
    PDFSignatureStatus(String anID){
        desc = anID;    
    }
            
    public String toString(){
    	return desc;
    }

    /**
	 * Returns an enumerated value given a string name. If no match is found <code>null</code> 
	 * will be returned.
	 * 
	 * @param id name of signature status 
	 *
	 * @return enumerated value from string
	 */
    public static PDFSignatureStatus getValueFromString(final String id){
    		for(PDFSignatureStatus status : values()){
    			if(status.toString().equalsIgnoreCase(id.trim()))
    				return status;
    		}
    		return null;
    	}
}
