// Stand-in for one of the closed navigation SDK's file helpers (com.didi.hawaii.utils), under the
// name its callers use: a file name for a download URL, the URL's MD5 in hex.
package com.didi.hawaii.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class etenwtheodwrtethryndumgmza {

    public static String galtanex(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
