// Stand-in for the closed navigation SDK's string cipher (com.didi.hawaii.utils). The SDK's own
// cipher and key are not here: this encodes the UTF-8 bytes as URL-safe Base64.
package com.didi.hawaii.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class StringEncryptor {

    public static String encrypt(String text) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
