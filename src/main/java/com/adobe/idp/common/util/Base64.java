package com.adobe.idp.common.util;

/**
 * Base64 encoding of binary data as text.
 */
public final class Base64 {
    private Base64() {
    }

    public static String encodeBytes(byte[] bytes) {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }
}
