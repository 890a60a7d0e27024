package util;

import org.json.JSONObject;

import java.util.Map;

public final class JsonUtil {

    private JsonUtil() {
    }

    /**
     * The map as a JSON object text; nested maps and lists become nested JSON.
     */
    public static String mapToJson(Map<String, ?> map) {
        return new JSONObject(map).toString();
    }
}
