package app.params;

import java.util.Map;

/**
 * 通过 key 提取相应的参数
 * */

public interface ParamProvider {
    /**
     * Maps key to its parameters; the empty provider returns an empty map, not null.
     */
    public Map<String, String> getParams(String key);
}
