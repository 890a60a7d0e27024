// Stand-in for the capture SDK's page analytics (com.didi.safety.onesdk.business): each event is
// sent through the analytics SDK as "pub_sstg_onesdk_<page>_<event>", with the page's parameters
// and the flow's identity.
package com.didi.safety.onesdk.business;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuryPoint {
    private final Map<String, Object> base = new HashMap<>();
    private final String pageName;
    private int status;

    public BuryPoint(Builder builder) {
        base.put("oneid", builder.oneId);
        base.put("token", builder.token);
        base.put("biz_code", builder.bizCode);
        base.put("card_array", builder.cardArray);
        pageName = "flow";
    }

    public BuryPoint(Params params) {
        base.put("page_id", params.pageId);
        base.put("source", params.source);
        base.put("from_step", params.fromStep);
        base.put("to_step", params.toStep);
        base.put("card_name", params.cardName);
        base.put("algo_enabled", params.algoEnabled);
        base.put("alive_plan", params.alivePlan);
        base.put("real_time_upload", params.realTimeUpload);
        pageName = params.pageName;
    }

    private void send(String event, Map<String, Object> extra) {
        Map<String, Object> attrs = new HashMap<>(base);
        attrs.put("status", status);
        if (extra != null) {
            attrs.putAll(extra);
        }
        Omega.trackEvent("pub_sstg_onesdk_" + pageName + "_" + event, attrs);
    }

    private static Map<String, Object> of(String key, Object value) {
        Map<String, Object> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    public void report(String name, Map<String, Object> params) {
        Omega.trackEvent(name, params);
    }

    public void reportError(String message) {
        send("error", of("message", message));
    }

    public void setErrorCode(int code) {
        send("error", of("code", code));
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void trackOpen() {
        send("sw", null);
    }

    public void trackAlbum(int selectStatus) {
        send("album_sw", of("select_status", selectStatus));
    }

    public void trackLink(int selectStatus) {
        send("link_ck", of("select_status", selectStatus));
    }

    public void trackVoice() {
        send("voice_ck", null);
    }

    public void trackFrom(int code) {
        send("from", of("code", code));
    }

    public void trackStatus(int selectStatus) {
        send("start_ck", of("select_status", selectStatus));
    }

    public void trackResult(int code, String message) {
        Map<String, Object> extra = of("code", code);
        extra.put("message", message);
        send("result", extra);
    }

    public void trackExit() {
        send("exit_ck", null);
    }

    public void trackBack(int selectStatus) {
        send("back_ck", of("select_status", selectStatus));
    }

    public void trackCode(int selectStatus, int code) {
        Map<String, Object> extra = of("select_status", selectStatus);
        extra.put("code", code);
        send("album_result", extra);
    }

    public void trackFailure() {
        send("upload_fail", null);
    }

    /** The flow's identity. */
    public static class Builder {
        public String oneId;
        public String token;
        public int bizCode;
        public List<String> cardArray;
    }

    /** A page's parameters. */
    public static class Params {
        public String pageId;
        public String source;
        public int fromStep;
        public int toStep;
        public String cardName;
        public int algoEnabled;
        public int alivePlan;
        public boolean realTimeUpload;
        public String pageName;
    }
}
