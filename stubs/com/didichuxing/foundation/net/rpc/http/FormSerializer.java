/*
 * Stand-in for the RPC SDK's FormSerializer (com.didichuxing.foundation.net.rpc.http), which no
 * registry serves.
 */
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.io.BodySerializer;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes the body parameters as an url-encoded form; a value that is not text, a number or a
 * boolean is sent as JSON.
 */
public class FormSerializer extends BodySerializer<Map<String, Object>> {

    @Override
    public InputStream serialize(Map<String, Object> params) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            Object value = entry.getValue();
            String text = value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                    ? value.toString() : new Gson().toJson(value);
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(text, StandardCharsets.UTF_8));
        }
        return new ByteArrayInputStream(form.toString().getBytes(StandardCharsets.UTF_8));
    }
}
