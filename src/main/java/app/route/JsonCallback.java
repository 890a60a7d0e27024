package app.route;

import org.json.JSONObject;

/**
 * Gets a JSON result; the object may be null.
 */
public interface JsonCallback {

    void onCallBack(JSONObject json);
}
