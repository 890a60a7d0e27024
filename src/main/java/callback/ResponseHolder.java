/*
 * Mutable carrier of a result as text, a JSON object and an integer priority, with a getter and a
 * setter for each.
 */
package callback;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class ResponseHolder {
    public String text;
    /**
     * Starts at 100 unless setPriority changes it.
     */
    public int priority = 100;
    public JSONObject jsonData;

    @Nullable
    public JSONObject getJsonData() {
        return jsonData;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPriority() {
        return priority;
    }

    public void setJsonData(JSONObject jsonData) {
        this.jsonData = jsonData;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
