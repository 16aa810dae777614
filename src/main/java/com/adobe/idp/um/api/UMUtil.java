package com.adobe.idp.um.api;

/**
 * User-management helpers.
 */
public class UMUtil {
    /**
     * Turns a caller's wildcards into those of a like search: '*' into '%' and '?' into '_'.
     *
     * @return the search text, or null for null
     */
    public static String parseWildCardCharacters(String text) {
        return (text == null) ? null : text.replace('*', '%').replace('?', '_');
    }
}
