/*
 * Ignores the key and returns a fresh empty HashMap on every call, so callers may fill it freely.
 */
package app.params;

import java.util.HashMap;
import java.util.Map;

/**
 * 空的参数提供者
 * */

public class EmptyParamProvider implements ParamProvider {
    @Override
    public Map<String, String> getParams(String key) {
        return new HashMap<String, String>();
    }
}
