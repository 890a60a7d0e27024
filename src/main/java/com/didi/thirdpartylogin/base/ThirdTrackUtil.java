/*
 * Builder for one tracking event: it gathers params into a HashMap and then hands the event name,
 * scene and params to ThirdPartyLoginManager.trackAsync.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局统一埋点工具
 */
public class ThirdTrackUtil {

    public String eventName;
    public String sceneName;
    public Map<String ,Object> params;

    /**
     * sceneName stays null with this constructor.
     */
    public ThirdTrackUtil(String eventName) {
        this.eventName = eventName;
        this.params = new HashMap<>();
    }

    public ThirdTrackUtil(String eventName, String sceneName) {
        this.eventName = eventName;
        this.sceneName = sceneName;
        this.params = new HashMap<>();
    }

    public void report(AbsThirdPartyLoginBase base){
        ThirdPartyLoginManager.trackAsync(base,eventName,sceneName, params);
    }


    /**
     * Empty keys and null values are silently skipped. An existing key is overwritten. The method
     * returns this, so calls can be chained before report.
     */
    public ThirdTrackUtil addParam(String key,Object value){
        if(params != null && !TextUtils.isEmpty(key) && value != null){
            params.put(key, value);
        }
        return this;
    }
}
