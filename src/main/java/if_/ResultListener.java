package if_;

import org.json.JSONObject;

import collect.CollectStatus;

/**
 * Sees a capture flow's result before it is handed back; the flow finishes when finish runs.
 */
public interface ResultListener {
    void onResult(CollectStatus status, JSONObject result, Runnable finish);
}
