/*
 * Stand-in for the RPC SDK's io class BodySerializer (com.didichuxing.foundation.io), which no
 * registry serves.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Writes a call's body parameters as the bytes of the request body.
 */
public abstract class BodySerializer<T> {

    public abstract InputStream serialize(T value) throws IOException;
}
