// Stand-in for the capture SDK's start parameters (com.didi.safety.onesdk): what the app asks a
// capture flow for.
package com.didi.safety.onesdk;

import java.util.List;

public class OneSdkParam {
    public BIZ_TYPE bizType;
    public int bizCode;
    public String oneId;
    public String token;
    /** The card types of an OCR flow. */
    public List<String> cardArray;
    /** The language of the flow's texts, such as "en-US"; empty for the app's own. */
    public String locale;
    public boolean cameraPermissionBackloaded;
}
