/*
 * Serializes any request object to JSON with Gson, passes the text through JsonEncryptor.encrypt,
 * and returns the resulting bytes as a stream.
 */
package app.net;

import com.didichuxing.foundation.io.BodySerializer;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonBodySerializer extends BodySerializer<Object> {
    @Override
    public InputStream serialize(Object param) throws IOException {
        String json = new Gson().toJson(param);
        json = JsonEncryptor.encrypt(json);
        return new ByteArrayInputStream(json.getBytes());
    }
}
