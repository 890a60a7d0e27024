/*
 * Stand-in for the RPC SDK's io class StringDeserializer (com.didichuxing.foundation.io), which no
 * registry serves.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Gives the body as UTF-8 text.
 */
public class StringDeserializer implements Deserializer<String> {

    @Override
    public String deserialize(InputStream in) throws IOException {
        return new String(StreamUtil.readBytes(in), StandardCharsets.UTF_8);
    }
}
