package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Request parameter values as UTF-8 bytes, and bytes as one-line Base64.
 */
public final class ValueCodec {

    private ValueCodec() {
    }

    /**
     * Null gives no bytes.
     */
    public static byte[] toBytes(String value) {
        return value == null ? new byte[0] : value.getBytes(StandardCharsets.UTF_8);
    }

    public static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
