/*
 * Serializable bean pairing a pattern string with a form string, set through the two-argument
 * constructor or the setters.
 */
package com.adobe.livecycle.output.client;

import java.io.Serializable;

public class Rule implements Serializable
{
    private String mPattern;
    private String mForm;
    
    /**
     * Leaves pattern and form null until the setters are called.
     */
    public Rule (){}

    public Rule(String pattern, String form)
    {
        mPattern = pattern;
        mForm = form;
    }
    
    public String getForm()
    {
        return mForm;
    }
    
    public void setForm(String form)
    {
        mForm = form;
    }
    
    public String getPattern()
    {
        return mPattern;
    }
    
    public void setPattern(String pattern)
    {
        mPattern = pattern;
    }
}
