/*
 * Parses a JSON string into an instance of the given class, using a new Gson object on each call.
 */
package app.event2;

import com.google.gson.Gson;

public class JsonUtils {

    public static <T> T fromJson2(String content, final Class<T> target) {
        return new Gson().fromJson(content, target);
    }
}
