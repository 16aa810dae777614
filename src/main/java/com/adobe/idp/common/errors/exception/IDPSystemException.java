package com.adobe.idp.common.errors.exception;

public class IDPSystemException extends javax.ejb.EJBException
{
    private static final long serialVersionUID = -8464532377013521635L;

    private IDPException origin = null;

    public IDPSystemException()
    {
    }

    public IDPSystemException(IDPException e)
    {
        origin = e;
    }

    public IDPException getOrigin()
    {
        return origin;
    }
    
    /**
     * Set the origin exception explicitly.
     * @param e IDP exception being set as the origin for tracing and debug
     *          information
     */
    public void setOrigin(IDPException e)
    {
        origin = e;
    }
    
    /**
     * Returns the description of this exception followed by its origin.
     */
    public String toString(){
        StringBuffer sb = new StringBuffer();
        sb.append("" + super.toString() + "origin: " + String.valueOf(this.getOrigin()));
        
        return sb.toString();
    }
}
