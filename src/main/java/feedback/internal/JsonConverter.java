/*
 * Converts org.json trees to plain Java collections and back, recursing through nested objects and
 * arrays: toMap and toList produce HashMap and LinkedList, while toJsonObject and toJsonArray
 * rebuild JSONObject and JSONArray. Only String, Integer, Long, Float, Double and nested
 * containers are carried over. Any other value, such as a Boolean or JSONObject.NULL, is dropped
 * without error. toJsonString wraps the reverse direction for callers that want text.
 */
package feedback.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {
    public static List<Object> toList(JSONArray jsonArray) {
        List<Object> result = new LinkedList<>();
        int len = jsonArray.length();
        for (int i = 0; i < len; i++) {
            try {
                // Each element has its own try, so an element that fails is skipped and the rest
                // go on. Dropped elements shift the positions of later ones: [1, true, 2] becomes
                // [1, 2].
                Object value = jsonArray.get(i);
                if (value instanceof String) {
                    result.add(value);
                } else if (value instanceof Integer) {
                    result.add(value);
                } else if (value instanceof Long) {
                    result.add(value);
                } else if (value instanceof Float) {
                    result.add(value);
                } else if (value instanceof Double) {
                    result.add(value);
                } else if (value instanceof JSONObject) {
                    result.add(toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    result.add(toList((JSONArray) value));
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static Map<String, Object> toMap(JSONObject jsonObject) {
        Map<String, Object> result = new HashMap<>();
        // The keys go into a HashMap, so the key order of the JSON object is not kept.
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            try {
                String key = iterator.next();
                // A failure here drops only this key; the iterator has already advanced, so the
                // loop continues with the next key.
                Object value = jsonObject.get(key);
                if (value instanceof String) {
                    result.put(key, value);
                } else if (value instanceof Integer) {
                    result.put(key, value);
                } else if (value instanceof Long) {
                    result.put(key, value);
                } else if (value instanceof Float) {
                    result.put(key, value);
                } else if (value instanceof Double) {
                    result.put(key, value);
                } else if (value instanceof JSONObject) {
                    result.put(key, toMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    result.put(key, toList((JSONArray) value));
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static JSONObject toJsonObject(Map<String, Object> map) {
        JSONObject result = new JSONObject();
        // A key whose value has an unsupported type, or is null, is left out of the result. Any
        // JSONException from put is swallowed, dropping just that key.
        for (String key : map.keySet()) {
            try {
                Object value = map.get(key);
                if (value instanceof String) {
                    result.put(key, value);
                } else if (value instanceof Integer) {
                    result.put(key, value);
                } else if (value instanceof Long) {
                    result.put(key, value);
                } else if (value instanceof Float) {
                    result.put(key, value);
                } else if (value instanceof Double) {
                    result.put(key, value);
                } else if (value instanceof Map) {
                    result.put(key, toJsonObject((Map) value));
                } else if (value instanceof List) {
                    result.put(key, toJsonArray((List) value));
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    public static JSONArray toJsonArray(List<Object> list) {
        JSONArray result = new JSONArray();
        // There is no try here because JSONArray.put(Object) declares no checked exception;
        // failures in nested maps are already swallowed inside toJsonObject.
        for (Object value : list) {
            if (value instanceof String) {
                result.put(value);
            } else if (value instanceof Integer) {
                result.put(value);
            } else if (value instanceof Long) {
                result.put(value);
            } else if (value instanceof Float) {
                result.put(value);
            } else if (value instanceof Double) {
                result.put(value);
            } else if (value instanceof Map) {
                result.put(toJsonObject((Map) value));
            } else if (value instanceof List) {
                result.put(toJsonArray((List) value));
            }
        }
        return result;
    }

    /**
     * A null map gives "" while an empty map gives "{}", so callers can tell a missing map from an
     * empty one. The Throwable catch also maps any runtime failure during conversion to "".
     */
    public static String toJsonString(Map<String, Object> map) {
        if (map == null) {
            return "";
        }
        if (map.size() == 0) {
            return "{}";
        }
        try {
            return toJsonObject(map).toString();
        } catch (Throwable e) {
            return "";
        }
    }
}
