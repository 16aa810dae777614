package com.adobe.livecycle.generatepdf.client;

/**
 * This type will be used inside Java code to specify the format of output file into which the 
 * PDF document will be converted.
 */
public enum ConvertPDFFormatType {
    /** EPS. */ 
    EPS, 
    
    /** HTML32. */
    HTML32, 
    
    /** HTML40. */
    HTML40, 
        
    /** DOC. */
    DOC, 
    
    /** RTF. */
    RTF, 
    
    /** AccessibleText. */
    AccessibleText,
    
    /** PlainText. */
    PlainText,
    
    /** XML10. */
    XML10
    
}
