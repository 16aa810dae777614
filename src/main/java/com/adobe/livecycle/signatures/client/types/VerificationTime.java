/*
 * Enumerates the times at which a signature may be verified, each with a display label used for
 * printing and parsing.
 */
package com.adobe.livecycle.signatures.client.types;

/**
 * Returns possible values for Verification Time.
 *
 */
public enum VerificationTime {
    SIGNING_TIME("Signing Time"),
    CURRENT_TIME("Current Time"),
    SECURE_TIME_ELSE_CURRENT_TIME("Secure Time Else Current Time");

    private String desc ;
        
    VerificationTime(String anID){
        desc = anID;    
    }
            
    public String toString(){
    	return desc;
    }
            
    /**
     * Labels contain spaces, so input must look like "current time" (any case, outer whitespace
     * trimmed); the constant name "CURRENT_TIME" does not match and gives null, as does null from
     * trim throwing first.
     */
    public static VerificationTime getValueFromString(final String id){
    	for(VerificationTime vt : values()){
    		if(vt.toString().equalsIgnoreCase(id.trim()))
    			return vt;
    	}
        
    	return null;
    }
}
