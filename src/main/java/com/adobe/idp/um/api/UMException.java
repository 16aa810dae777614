package com.adobe.idp.um.api;

import com.adobe.idp.common.errors.exception.IDPException;

/**
 * An error of the user-management services, with its code.
 */
public class UMException extends IDPException {
    private static final long serialVersionUID = 1L;

    public UMException(String className, int errorCode, String details) {
        super(className, errorCode, details);
    }

    public UMException(String className, int errorCode, String details, Exception nested) {
        super(className, errorCode, details, nested);
    }
}
