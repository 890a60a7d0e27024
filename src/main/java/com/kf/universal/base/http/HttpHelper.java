package com.kf.universal.base.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the fields of a pay request: the common parameters, then the request's own, which win
 * on a shared name. A request object that is no map gives its JSON fields.
 */
public class HttpHelper {

    private final Gson gson = new Gson();

    public Map<String, Object> post(Map<String, String> baseParams, Object params) {
        Map<String, Object> fields = new HashMap<>(baseParams);
        if (params instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
                fields.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (params != null) {
            Map<String, Object> own = gson.fromJson(gson.toJsonTree(params), new TypeToken<Map<String, Object>>() { }.getType());
            fields.putAll(own);
        }
        return fields;
    }
}
