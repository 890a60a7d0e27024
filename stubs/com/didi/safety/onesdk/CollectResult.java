// Stand-in for the capture SDK's result (com.didi.safety.onesdk): what a capture flow hands back
// to the app.
package com.didi.safety.onesdk;

import com.didi.safety.onesdk.biometric.AUTHENTICATION_TYPE;

import org.json.JSONObject;

public class CollectResult {
    public final int code;
    public final String message;
    public final JSONObject data;
    public String oneId;
    /** "1" when the result came from the flow's own face step, else "0". */
    public String source;
    public String processType;
    public AUTHENTICATION_TYPE authenticationType;

    public CollectResult(int code, String message, JSONObject data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public void setOneId(String oneId) {
        this.oneId = oneId;
    }
}
