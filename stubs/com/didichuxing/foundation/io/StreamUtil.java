/*
 * Stand-in for the RPC SDK's io class StreamUtil (com.didichuxing.foundation.io), which no registry
 * serves.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtil {

    /**
     * Reads the stream to its end and closes it.
     */
    public static byte[] readBytes(InputStream in) throws IOException {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }
}
