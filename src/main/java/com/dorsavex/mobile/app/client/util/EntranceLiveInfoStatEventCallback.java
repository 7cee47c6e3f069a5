package com.dorsavex.mobile.app.client.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * File keys for downloaded things (config pages, update packages): the MD5 hex of the address or
 * name, so a key is a safe file name and the same text always gives the same file.
 */
public class EntranceLiveInfoStatEventCallback {

    public static String keyOf(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toCacheKey(String key) {
        return keyOf(key);
    }
}
