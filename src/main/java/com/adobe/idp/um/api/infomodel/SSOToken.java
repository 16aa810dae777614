/*
 * Wraps the DOM node of a SAML response so it can be passed around as a token, and gives the
 * response's Base64 text form through toString.
 */
package com.adobe.idp.um.api.infomodel;

import com.adobe.idp.common.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import org.opensaml.SAMLResponse;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SSOToken implements Serializable
{
    private static final long serialVersionUID = 3961968952573160191L;
    private Node samlResponse;

    public SSOToken(Node respNode)
    {
        samlResponse = respNode;
    }

    public Node getNode()
        throws Exception
    {
        return samlResponse;
    }

    public String toString()
    {
        // Rebuilds a SAMLResponse from the node, streams it to bytes and Base64-encodes them. The
        // node must be an Element, and any failure along the way is printed and makes the result
        // null.
        String stringFormat = null;
        try {
            SAMLResponse resp = new SAMLResponse((Element)getNode());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            resp.toStream(out);
            byte bytes[] = out.toByteArray();
            stringFormat = Base64.encodeBytes(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringFormat;
    }
}
