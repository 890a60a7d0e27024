/*
 * Stand-in for the RPC SDK's gson adapter GsonSerializer (com.didichuxing.foundation.gson), which no
 * registry serves; the work is done by gson.
 */
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.io.BodySerializer;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes the body parameters as JSON.
 */
public class GsonSerializer extends BodySerializer<Object> {

    @Override
    public InputStream serialize(Object value) {
        return new ByteArrayInputStream(new Gson().toJson(value).getBytes(StandardCharsets.UTF_8));
    }
}
