package com.adobe.idp;

import com.adobe.idp.um.api.infomodel.User;

import java.util.Date;

class ContextDataExtenstionTest extends ContextData
{
    private static final long serialVersionUID = 4469713502479373399L;
 
    User user = null;
    Date expiration = null;
    
    String bonus;
}
