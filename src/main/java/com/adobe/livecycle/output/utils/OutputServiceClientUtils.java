package com.adobe.livecycle.output.utils;

import com.adobe.livecycle.output.client.AcrobatVersion;
import com.adobe.livecycle.output.client.PDFAConformance;
import com.adobe.livecycle.output.client.PDFARevisionNumber;
import com.adobe.livecycle.output.client.RetainSignatureField;

import java.util.StringTokenizer;

public final class OutputServiceClientUtils {

    /**
     * private constructor
     */
    private OutputServiceClientUtils() {
    }

    /**
     * Indicates if the strings is empty or null
     *
     * @param val
     * @return boolean
     */
    public static boolean isEmptyOrNull(String val) {
        return (val == null || val.trim().length() == 0);
    }

    /**
     * Decodes a URL-encoded string ('+' and %XX escapes) into raw bytes
     *
     * @param sURLEncoded
     * @return byte[]
     */
    public static byte[] URLDecode(String sURLEncoded) {
        int i, j;
        byte[] cDecoded = new byte[sURLEncoded.length() * 4];
        int nDecoded;
        for (j = 0, i = 0; i < sURLEncoded.length();) {
            char cByte = sURLEncoded.charAt(i);

            if (cByte == '+') {
                cDecoded[j++] = (byte) ' ';
                i++;
            }
            else if (cByte == '%' && i + 2 < sURLEncoded.length()) {
                int nFirst = (int) sURLEncoded.charAt(i + 1);
                int nSecond = (int) sURLEncoded.charAt(i + 2);

                if (nFirst >= 0x61 && nFirst <= 0x7A)
                    nFirst -= 0x20;
                if (nSecond >= 0x61 && nSecond <= 0x7A)
                    nSecond -= 0x20;

                if (nFirst >= 0x30 && nFirst <= 0x39)
                    nFirst -= 0x30;
                else
                    nFirst = 10 + (nFirst - 0x41);

                if (nSecond >= 0x30 && nSecond <= 0x39)
                    nSecond -= 0x30;
                else
                    nSecond = 10 + (nSecond - 0x41);
                nDecoded = nFirst * 16 + nSecond;
                cDecoded[j++] = (byte) nDecoded;
                i += 3;
            }
            else if (cByte > 0x7F) {
                // A character beyond ASCII keeps all of its bytes, in the platform charset that
                // callers decode the result with.
                int nChars = Character.charCount(sURLEncoded.codePointAt(i));
                byte[] cBytes = sURLEncoded.substring(i, i + nChars).getBytes();
                System.arraycopy(cBytes, 0, cDecoded, j, cBytes.length);
                j += cBytes.length;
                i += nChars;
            }
            else {
                cDecoded[j++] = (byte) cByte;
                i++;
            }
        }

        return resizeByteArray(cDecoded, j);
    }

    public static byte[] resizeByteArray(byte[] oldArray, int newSize) {

        int oldSize = oldArray.length;
        byte[] newArray = new byte[newSize];
        int preserveLength = Math.min(oldSize, newSize);
        if (preserveLength > 0) {
            System.arraycopy(oldArray, 0, newArray, 0, preserveLength);
        }
        return newArray;
    }

    /**
     * Retrieves the value of a parameter from the provided query string
     *
     * @param queryString
     * @param parameter
     * @return string
     */
    public static String getParameter(String queryString, String parameter) {
        return getParameter(queryString, parameter, "");
    }

    /**
     * Retrieves the value of a parameter from the provided query string
     *
     * @param queryString
     * @param parameter
     * @param sEncoding
     * @return string
     */
    public static String getParameter(String queryString, String parameter, String sEncoding) {
        String sParameter = null;

        if (queryString == null || queryString.length() == 0)
            return null;

        if (parameter == null || parameter.length() == 0)
            return null;

        for (StringTokenizer toks = new StringTokenizer(queryString, "&"); toks.hasMoreTokens();) {
            String tok = toks.nextToken();
            int sep = tok.indexOf("=");
            if (sep > 0) {
                String tok_nm = tok.substring(0, sep).trim();
                if (tok_nm.equalsIgnoreCase(parameter)) {
                    String sTok = tok.substring(sep + 1);
                    if (sTok.indexOf('%') < 0) {
                        sParameter = sTok;
                    }
                    else {
                        byte[] cDecoded = URLDecode(sTok);
                        if (sEncoding == null || sEncoding.length() == 0) {
                            sParameter = new String(cDecoded);
                        }
                        else {
                            try {
                                sParameter = new String(cDecoded, sEncoding);
                            }
                            catch (Exception oException) {
                                sParameter = sTok;
                            }
                        }
                    }
                }
            }
        }

        return sParameter;
    }

    /**
     * Merges two query strings; values in the second one replace those of the
     * same key in the first, other parameters are appended
     *
     * @param queryStringBase
     * @param queryStringOver
     * @return string
     */
    public static String mergeParameters(String queryStringBase, String queryStringOver) {

        if (queryStringBase.length() == 0)
            return queryStringOver;

        StringTokenizer inToks = new StringTokenizer(queryStringOver, "&");
        String merged = queryStringBase;
        while (inToks.hasMoreTokens()) {
            String tok = inToks.nextToken();
            int tokEqual = tok.indexOf("=");

            if (tokEqual >= 0) {
                String tokKey = tok.substring(0, tokEqual);
                String paramValue = getParameter(queryStringBase, tokKey);
                if (paramValue != null) {
                    String tokKeyLwr = tokKey.toLowerCase() + "=";
                    String mergedLwr = merged.toLowerCase();
                    int index = ("&" + mergedLwr).indexOf("&" + tokKeyLwr);
                    int repStart = index + tokEqual + 1;
                    int repEnd = merged.indexOf('&', repStart);
                    if (repEnd < 0)
                        repEnd = merged.length();
                    merged = merged.substring(0, repStart) + tok.substring(tokEqual + 1) + merged.substring(repEnd);
                }
                else {
                    merged += "&" + tok;
                }
            }
        }

        return merged;
    }

    /**
     * Looks for an array segment in another array, returning its index
     *
     * @param origArray
     * @param start
     * @param findSegment
     * @param origArrayLimit
     * @return int
     */
    public static int findArraySegmentLimited(byte[] origArray, int start, byte[] findSegment, int origArrayLimit) {
        int i;
        int origArrayLen = (origArrayLimit <= 0 ? origArray.length : origArrayLimit);

        if (origArrayLen > origArray.length) {
            origArrayLen = origArray.length;
        }

        for (i = start; i + findSegment.length <= origArrayLen; i++) {
            int j;
            for (j = 0; j < findSegment.length; j++) {
                if (findSegment[j] != origArray[i + j]) {
                    break;
                }
            }
            if (j == findSegment.length) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Looks for an array segment in another array, returning its index
     *
     * @param origArray
     * @param start
     * @param findSegment
     * @return int
     */
    public static int findArraySegment(byte[] origArray, int start, byte[] findSegment) {
        return findArraySegmentLimited(origArray, start, findSegment, 0);
    }

    /**
     * Converts an Integer to a PDFARevisionNumber
     *
     * @param revisionNumber
     * @return PDFARevisionNumber
     */
    public static PDFARevisionNumber convertIntToPDFARevisionNumber(int revisionNumber) {
        for (PDFARevisionNumber pdfaRevisionNumber : PDFARevisionNumber.values()) {
            if (pdfaRevisionNumber.getValue() == revisionNumber) {
                return pdfaRevisionNumber;
            }
        }
        return null;
    }

    /**
     * Converts a String to a PDFAConformance.
     *
     * @param conformance
     * @return PDFAConformance
     */
    public static PDFAConformance convertStringToPDFAConformance(String conformance) {
        for (PDFAConformance pdfaConformance : PDFAConformance.values()) {
            if (pdfaConformance.name().equalsIgnoreCase(conformance)) {
                return pdfaConformance;
            }
        }
        return null;
    }

    /**
     * Converts a String to a AcrobatVersion
     *
     * @param version
     * @return AcrobatVersion
     */
    public static AcrobatVersion convertStringToAcrobatVersion(String version) {
        for (AcrobatVersion acrobatVersion : AcrobatVersion.values()) {
            if (acrobatVersion.getVersion().equalsIgnoreCase(version)) {
                return acrobatVersion;
            }
        }
        return null;
    }
    
    /**
     * Converts a String to an RetainSignatureField.
     * 
     * @param name
     * @return RetainSignatureField 
     */
    public static RetainSignatureField convertStringToRetainSignatureField(String name) {
        if (name == null) {
            return null;
        }
        
        for (RetainSignatureField retainSignatureField : RetainSignatureField.values()) {
            if (retainSignatureField.name().equalsIgnoreCase(name)) {
                return retainSignatureField;
            }
        }
        
        return null;
    }
}
