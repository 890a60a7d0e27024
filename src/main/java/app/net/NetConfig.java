/*
 * Holds process-wide static network settings and helpers shared by requests. init stores the app
 * context and flags; when signing is on with a non-empty src, it registers src and signVersion as
 * common params. addCommonParams writes version info, IMEI, manufacturer, system version, device
 * id and the common params into a request builder, each value encoded by addParam. resolveUrl
 * rewrites request URLs through an optional HostResolver. dispatchResponse passes successful
 * responses to the listeners added with addListener.
 */
package app.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import util.AppContextUtil;
import com.didi.dr.util.VersionUtil;
import com.didi.drivingrecorder.net.http.BaseResponse;
import com.didichuxing.foundation.net.rpc.http.HttpRequest;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import params.BasicNameValuePair;
import params.NameValuePair;
import util.CollectionUtils;
import util.DeviceInfo;
import util.LogUtil;
import util.ValueCodec;

public class NetConfig {

    public static boolean debug;

    public static Context appContext;

    public static boolean signEnabled;

    public static boolean verbose;

    /**
     * Created by the first addListener call; being copy-on-write, it lets dispatchResponse iterate
     * while listeners are added.
     */
    public static CopyOnWriteArrayList<ResponseListener> listeners;

    public static HostResolver hostResolver;

    public static String srcValue;

    /**
     * Created by the first putCommonParam call; each stored value has already passed through
     * ValueCodec.toBytes.
     */
    public static CopyOnWriteArrayList<NameValuePair> commonParams;

    public static final String KEY_SRC = "src";
    public static final String KEY_COOKIE = "Cookie";
    public static final String KEY_MANUFACTURER = "manufacturer";
    public static final String KEY_IMEI = "imei";
    public static final String KEY_MODEL = "model";
    public static final String KEY_SYSTEM_VERSION = "systemVersion";
    public static final String KEY_VERSION_NAME = "versionName";
    public static final String KEY_VERSION_CODE = "versionCode";
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String TYPE_TWO = "2";
    public static final String TYPE_CODE_101 = "101";


    public static final String KEY_SIGN_VERSION = "signVersion";
    public static final String SIGN_VERSION_VALUE = "2.0";
    public static final String SIGN_PARAM_PREFIX = "SignParam=";
    public static final String CODE_107 = "107";

    /**
     * Does nothing until a listener has been added; null entries are skipped.
     */
    public static <T extends BaseResponse> void dispatchResponse(T response) {
        if (listeners != null) {
            for (ResponseListener listener : listeners) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per response.
     */
    public static void addListener(ResponseListener listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        listeners.add(listener);
    }

    public static void setHostResolver(HostResolver hostResolver) {
        NetConfig.hostResolver = hostResolver;
    }

    /**
     * Must run before addCommonParams, which reads appContext for version and device info. With
     * signEnabled true and srcValue set, src and signVersion 2.0 become common params; otherwise
     * srcValue is only stored.
     */
    public static void init(Context context,
                            boolean signEnabled, boolean verbose, String srcValue) {
        NetConfig.appContext = AppContextUtil.getAppContext(context);
        NetConfig.signEnabled = signEnabled;
        NetConfig.verbose = verbose;
        NetConfig.srcValue = srcValue;
        if (!TextUtils.isEmpty(srcValue) && signEnabled) {
            NetConfig.putCommonParam(KEY_SRC, srcValue);
            NetConfig.putCommonParam(KEY_SIGN_VERSION, SIGN_VERSION_VALUE);
        }
    }

    /**
     * If resolvePath maps the URL path to a root, the result is that root followed by
     * URL.getFile(), which is the path plus any query. The origin's scheme, host and port are
     * replaced, and an empty root keeps the origin.
     */
    public static String resolveUrl(final String origin) throws IOException {
        if (hostResolver != null) {
            // With a resolver set, every URL fails until it reports the host config as synced;
            // without one, the origin is returned unchanged.
            if (!hostResolver.isHostValid(origin)) {
                throw new IOException("Host config is not synced!");
            }
            try {
                URL url = new URL(origin);
                String path = url.getPath();
                String root = hostResolver.resolvePath(path);
                if(TextUtils.isEmpty(root)){
                    return origin;
                }
                return root + url.getFile();
            } catch (Exception e) {
                throw new IOException(e);
            }
        }
        return origin;
    }

    /**
     * 增加公共参数
     */
    public static synchronized void putCommonParam(@NonNull String key, @NonNull String value) {
        if (commonParams == null) {
            synchronized (NetConfig.class) {
                if (commonParams == null) {
                    commonParams = new CopyOnWriteArrayList<>();
                }
            }
        }
        NameValuePair temp = null;
        Iterator<NameValuePair> iter = commonParams.iterator();
        while (iter.hasNext()) {
            NameValuePair nameValuePair = iter.next();
            if (nameValuePair != null) {
                String name = nameValuePair.getName();
                if (key.equals(name)) {
                    temp = nameValuePair;
                    break;
                }
            }
        }
        if (temp != null) {
            commonParams.remove(temp);
        }
        commonParams.add(new BasicNameValuePair(key,
                ValueCodec.toBytes(value)));
    }

    /**
     * Each group sits in its own try block, so a failure in one, such as the version lookup, is
     * logged and the other groups are still added; common params come last.
     */
    public static void addCommonParams(HttpRequest.Builder builder) {
        if (builder == null) {
            return;
        }

        try {
            String[] versions = VersionUtil.getVersionInfo(appContext);
            // The version array is read as name at index 0 and code at index 1; a shorter array
            // throws, and both values are skipped.
            addParam(builder, KEY_VERSION_CODE, versions[1]);
            addParam(builder, KEY_VERSION_NAME, versions[0]);
        } catch (Exception e) {
            LogUtil.e("initBuilder", Log.getStackTraceString(e));
        }

        try {
            String imei = DeviceInfo.getImei(appContext);
            addParam(builder, KEY_IMEI, imei);
        } catch (Exception e) {
            LogUtil.e("initBuilder", Log.getStackTraceString(e));
        }

        try {
            addParam(builder, KEY_MANUFACTURER, Build.MANUFACTURER);
            addParam(builder, KEY_SYSTEM_VERSION, DeviceInfo.getSystemVersion());
            addParam(builder, KEY_DEVICE_ID, DeviceInfo.getDeviceId());
        } catch (Exception e) {
            LogUtil.e("initBuilder", Log.getStackTraceString(e));
        }
        if (!CollectionUtils.isEmpty(commonParams)) {
            addParams(builder, commonParams);
        }

    }

    public static void addParams(HttpRequest.Builder builder, List<NameValuePair> list) {
        if (!CollectionUtils.isEmpty(list)) {
            for (NameValuePair pair : list) {
                addParam(builder, pair.getName(), pair.getValue());
            }
        }

    }

    /**
     * Names that are null or empty are not added; each value is passed through ValueCodec.toBytes
     * and then toBase64 before putParam.
     */
    public static void addParam(HttpRequest.Builder builder, String name, String value) {
        if (!TextUtils.isEmpty(name)) {
            builder.putParam(name, ValueCodec.toBase64(ValueCodec.toBytes(value)));
        } else {
            new StringBuilder().append("name = ").append(name);
        }
    }

    public static void setDebug(boolean debug) {
        NetConfig.debug = debug;
    }

    /**
     * Used only by resolveUrl: isHostValid gates each URL, then resolvePath maps its path to a
     * root, where empty means keep the origin.
     */
    public interface HostResolver {
        /**
         * 根据请求path解析服务器地址
         */
        String resolvePath(String path);

        /**
         * 判断host配置是否已同步
         */
        boolean isHostValid(String url);
    }
}
