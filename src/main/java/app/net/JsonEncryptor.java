package app.net;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a JSON body before it is sent. The recorder server's own cipher is not known here, so
 * the text is sent as one-line Base64 of its UTF-8 bytes.
 */
public final class JsonEncryptor {

    private JsonEncryptor() {
    }

    public static String encrypt(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
