/*
 * Holds request values in two public containers: a param map and a JSON object.
 */
package speech.vad;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestParams {
    public HashMap<String, Object> params  = new HashMap<String, Object>();
    public JSONObject json = new JSONObject();


    public void setJson(JSONObject json) {
        this.json = json;
    }


    public Map<String, String> getParams() {
        // The clone is a shallow copy, so changing the returned map leaves params unchanged; the
        // cast is unchecked, so non-String values stay as they are.
        return (Map<String ,String>)params.clone();
    }

    /**
     * Clearing first makes this replace the map, not merge into it.
     */
    public int setParams(Map<String, Object> params) {
        this.params.clear();
        this.params.putAll(params);
        return 0;
    }

    public JSONObject getJson() {
        return json;
    }
    public int addParam(String key, String value) {
        this.params.put(key,value);
        return  0;
    }
}
