package com.adobe.livecycle.signatures.client.types;

/**
 * Returns possible values for permissions for Signatures within a PDF. This file is used to describe the 
 * permissions a digital signature grants once placed within a PDF.
 *
 */
public enum PDFSignaturePermissions {
    NONE("No modifications Allowed"), //Only the signature related restrictions will be on the document
    FORMFIELDS("Only modifications to Form Fields Allowed"), //Only changes to the Form fields such as filling in the form will be allowed
    FORMFIELDSANDCOMMENTS("Only modifications to Form Fields and Comments Allowed"), //Only changes to the Form fields and comments such as filling in the form will be allowed
    ALL("All modifications Allowed"); //No Restrictions will be applied. Any modification will be allowed

    private String desc ;
        
    PDFSignaturePermissions(String anID){
        desc = anID;    
    }
            
    public String toString(){
    	return desc;
    }

    /**
    * Returns an enumerated value given a string name. If no match is found <code>null</code> 
    * will be returned.
    * 
    * @param id name of a permission setting
    * @return an enumerated value 
    */
    public static PDFSignaturePermissions getValueFromString(final String id){
    		for(PDFSignaturePermissions perms : values()){
    			if(perms.toString().equalsIgnoreCase(id.trim()))
    				return perms;
    		}
    		return null;
    	}
}
