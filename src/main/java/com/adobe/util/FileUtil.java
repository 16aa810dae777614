package com.adobe.util;

import java.security.SecureRandom;
import java.util.Base64;

/**
 * File name helpers.
 */
public final class FileUtil {
    private static final SecureRandom random = new SecureRandom();

    private FileUtil() {
    }

    /**
     * @return a random name of 16 characters from A-Z, a-z, 0-9, '-' and '_', safe in any file name
     */
    public static String getRandomFileNameBase64() {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
