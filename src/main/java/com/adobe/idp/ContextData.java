package com.adobe.idp;

class ContextData implements java.io.Serializable
{
    private static final long serialVersionUID = 3835674489342544065L;

    String requestId = null;
    String principalAssertion = null;
}
