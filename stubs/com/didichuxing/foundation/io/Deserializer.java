/*
 * Stand-in for the deserializer type of the RPC SDK's io package (com.didichuxing.foundation.io),
 * which no registry serves: the common type of the deserializers that @Deserialization names.
 */
package com.didichuxing.foundation.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an answer's body into a value.
 */
public interface Deserializer<T> {

    T deserialize(InputStream in) throws IOException;
}
