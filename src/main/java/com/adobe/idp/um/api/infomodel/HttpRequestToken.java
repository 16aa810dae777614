package com.adobe.idp.um.api.infomodel;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

@SinceLC("8.2.1")
public class HttpRequestToken implements Serializable {

    private static final long serialVersionUID = 1920364076280620630L;

    private String assertionId;

    public HttpRequestToken() {

    }

    public HttpRequestToken(String assertionId) {
        this.assertionId = assertionId;
    }

    public HttpRequestToken(HttpServletRequest request) {

        Cookie c = retrieveCookie(request,"lcAuthToken");
        if(c!=null) {
            assertionId = c.getValue();
        }
    }

    public String getAssertionId() {
        return assertionId;
    }

    public void setAssertionId(String assertionId) {
        this.assertionId = assertionId;
    }

   /**
    * retrieves the cookie with name <code>cookieName</code> from the header
    * of the request <code>request</code>
    *
    * @param cookieName - the name of the cookie to be searched
    * @param request - the request which holds the cookies
    * @return the cookie related to the <code>cookieName</code>
    */
    protected Cookie retrieveCookie(HttpServletRequest request, String cookieName)
    {
       Cookie[] cookies = request.getCookies();
       if (cookies == null) return null;
       Cookie ret = null;
       for (Cookie c : cookies) {
          if (cookieName.equals(c.getName())) {
             ret = c;
             break;
          }
       }
       return ret;
    }

}
