/*
 * Enumerates text directions, each with a display label; parsing a label falls back to AUTO.
 */
package com.adobe.livecycle.signatures.client.types;

/**
 * Returns possible values for TextDirection in dynamic signature property.
 *
 *
 */
public enum TextDirection {
    AUTO("Auto"),
    LEFT("Left"),
    RIGHT("Right");

    private String desc ;
        
    TextDirection(String anID){
        desc = anID;    
    }
            
    public String toString(){
    	return desc;
    }
            
    /**
     * Compares the trimmed input with each label, ignoring case. Unlike the other parsers, an
     * unmatched string such as "up" yields AUTO rather than null, though a null input still throws
     * from trim.
     */
    public static TextDirection getValueFromString(final String id){
    	for(TextDirection direction : values()){
    		if(direction.toString().equalsIgnoreCase(id.trim()))
    			return direction;
    	}
    	return AUTO;
    }
}
