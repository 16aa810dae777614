package com.adobe.framework;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * XMLError does simple aggregation on the XML error messages that 
 * accumulate during syntax validation.
 */

public class XMLError implements ErrorHandler {
    /**
     * Total number of errors.
     */
    private int errorCount = 0;
    
    /**
     * Total number of warnings.
     */
    private int warningCount = 0;
    
    /**
     * Local copy of error key value pairs.
     */
    private Map errors = new HashMap();
    
    /**
     * Local copy of warning key value pairs.
     */
    private Map warnings = new HashMap();
    
    /**
     * Constructor
     */
    public XMLError() {
    }
    
    public void error(SAXParseException inException) throws SAXException {
        errorCount++;
        errors.put(Integer.toString(errorCount), inException.getMessage());
        return ;
    }
    
    public void fatalError(SAXParseException inException) throws SAXException {
        errorCount++;
        errors.put(Integer.toString(errorCount), inException.getMessage());
        return ;
    }
    
    public void warning(SAXParseException inException) throws SAXException {
        warningCount++;
        warnings.put(Integer.toString(warningCount), inException.getMessage());
        return ;
    }
    
    /**
     * Method to get the error count.
     * 
     * @return              number of errors found in the XML
     */
    public int getErrorCount() {
        return errorCount;
    }

    /**
     * Method to get the warning count.
     * 
     * @return              number of warnings found in the XML
     */
    public int getWarningCount() {
        return warningCount;
    }
    
    /**
     * Method to get the errors.
     * 
     * @return              map of errors found in parsing the XML
     */
    public Map getErrors() {
        return errors;
    }
    
    /**
     * Method to get the warnings.
     * 
     * @return              map of warnings found in parsing the XML
     */
    public Map getWarnings() {
        return warnings;
    }

}
