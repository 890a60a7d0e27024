package com.didi.sdk.tools.utils;

import app.idcard.HexUtils;

/**
 * MD5 of text as 32 lowercase hex digits, through {@link HexUtils#md5Hex}.
 */
public final class HashUtil {

    public static final Hasher HASHER = HexUtils::md5Hex;

    private HashUtil() {
    }

    public static String encode(String text) {
        return HASHER.hash(text);
    }

    public interface Hasher {
        String hash(String text);
    }
}
