/*
 * Holds the shared navigation setup: the application context, a cache directory under external
 * storage, the NaviParams that supply the engine and SDK configuration, and the current route
 * request. init must run first, because every config getter dereferences params. NaviManager
 * creates one instance per initEnvironment call and mirrors its route request into it.
 */
package navi.route;

import android.content.Context;
import android.text.TextUtils;

import com.didi.hawaii.utils.FileUtil;
import com.didi.hawaii.utils.StorageUtils;
import com.didi.hawiinav.core.engine.car.NaviConfig;

import config.EngineConfig;

import request.NaviFlag;

import java.io.File;

public class NaviEnvironment {

    public static final int POINT_TYPE_DESTINATION = 1;
    /**
     * 上车点
     */
    public static final int POINT_TYPE_ENTRY = 3;
    /**
     * 下车点
     */
    public static final int POINT_TYPE_EXIT = 4;

    public NaviParams params;

    public String cacheDir;

    public Context appContext;

    public NaviFlag routeRequest;

    /**
     * The directory is created before the path check. params is assigned only when
     * FileUtil.isInvalidPath accepts cacheDir, so on the early return getEngineConfig,
     * getSdkConfig and isOfflineEnabled fail on a null params.
     */
    public void init(NaviParams paramsIn, Context ctx) {
        // ctx is dereferenced here, so a null context throws before buildCacheDir's null branch
        // can be reached from init.
        appContext = ctx.getApplicationContext();
        cacheDir = buildCacheDir(ctx);
        File cacheDirFile = new File(cacheDir);
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }

        if (FileUtil.isInvalidPath(cacheDir)) {
            return;
        }
        this.params = paramsIn;
    }

    /**
     * Returns null for a null context, an empty string when StorageUtils reports no storage
     * directory, and otherwise the storage directory with "/hawii/nv" appended.
     */
    public final String buildCacheDir(Context ctx) {
        if (ctx == null) {
            return null;
        }
        String externalDir = StorageUtils.getStorageDir();
        String navCacheDir = "";
        if (!TextUtils.isEmpty(externalDir)) {
            navCacheDir = externalDir + "/hawii/nv";
        }
        return navCacheDir;
    }

    public NaviConfig getEngineConfig() {
        return this.params.getConfig();
    }

    public String getCacheDir() {
        return this.cacheDir;
    }

    public EngineConfig getSdkConfig() {
        // Builds a fresh EngineConfig from the SDK params on every call, so changes made to a
        // returned instance are not kept.
        return new EngineConfig(this.params.getSdkParams());
    }

    public boolean isOfflineEnabled() {
        return this.params.isOfflineEnabled();
    }

    public Context getAppContext() {
        return this.appContext;
    }

    /**
     * Only types 1, 3 and 4 have names; any other value, such as 2 or 0, returns null.
     */
    public static String getPointTypeName(int type) {
        String name = null;
        switch (type) {
            case POINT_TYPE_ENTRY:
                name = "\u4e0a\u8f66\u70b9";//"上车点";
                break;
            case POINT_TYPE_EXIT:
                name = "\u4e0b\u8f66\u70b9";//下车点
                break;
            case POINT_TYPE_DESTINATION:
                name = "\u76ee\u7684\u5730";//目的地
                break;
            default:
                break;
        }
        return name;
    }

    public void setRouteRequest(NaviFlag doRequest) {
        routeRequest = doRequest;
    }

    public NaviFlag getRouteRequest() {
        return routeRequest;
    }


}
