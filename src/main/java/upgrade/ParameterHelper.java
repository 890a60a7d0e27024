/*
 * Singleton holding one shared parameter map for upgrade requests, filled through ParamBuilder.
 * The first call to init adds base and device values, and every call refreshes the common values.
 * getParams then stamps the immediate-update flag onto that same map and returns it.
 */
package upgrade;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 填充参数
 */
public class ParameterHelper {
    public volatile static ParameterHelper instance;

    public ParamBuilder paramBuilder;
    public static boolean inited;
    public Map<String, String> params;
    public static final String TAG = "UpgradeSDK_ParameterHelper";

    public static ParameterHelper getInstance() {
        if (instance == null) {
            synchronized (ParameterHelper.class) {
                if (instance == null) {
                    instance = new ParameterHelper();
                }
            }
        }
        return instance;
    }

    public ParameterHelper() {
        params = new HashMap<String, String>();
        paramBuilder = new ParamBuilder();
    }

    public void init(Context context) {
        // inited is static, so this once-only guard applies across all instances.
        if (!inited) {
            paramBuilder.putBaseParams(context, params);
            paramBuilder.putDeviceParams(context, params);
        }

        paramBuilder.putCommonParams(params);

        inited = true;
    }

    public Map<String, String> getParams(boolean from) {
        // Before init has run, the map is returned without the flag.
        if (inited && params != null) {
            params.put(ParamKeys.IMMEDIATELY, from ? "1" : "0");
        }
        return params;
    }
}
