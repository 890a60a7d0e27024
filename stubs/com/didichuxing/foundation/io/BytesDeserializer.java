/*
 * Stand-in for the RPC SDK's io class BytesDeserializer (com.didichuxing.foundation.io), which no
 * registry serves.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Gives the body's bytes.
 */
public class BytesDeserializer implements Deserializer<byte[]> {

    @Override
    public byte[] deserialize(InputStream in) throws IOException {
        return StreamUtil.readBytes(in);
    }
}
