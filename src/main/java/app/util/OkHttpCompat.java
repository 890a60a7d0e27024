/*
 * Adapts to the OkHttp version on the classpath through reflection. Class initialization resolves
 * and caches the version string, then sets the legacy flag by comparing it with 3.14.0;
 * isLegacyVersion only reports that flag. createChain builds a RealInterceptorChain, choosing the
 * argument layout from the constructor's parameter count, which it caches in shared static fields.
 */
package app.util;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.List;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.Version;
import okhttp3.internal.http.RealInterceptorChain;

public class OkHttpCompat {

    public static Constructor<?> chainConstructor;

    public static Constructor<?> transmitterConstructor;

    public static boolean legacyVersion;

    public static String userAgentVersion;

    public static int chainParamCount;

    static {
        resolveUserAgentVersion();
        if (!TextUtils.isEmpty(userAgentVersion)) {
            // Set only when a version was found. For example "3.12.1" and "3.14.0" give true,
            // while "4.9.0" or an empty version leaves the flag false.
            legacyVersion = compareVersions(userAgentVersion, "3.14.0") <= 0;
        }
        chainParamCount = 0;
    }

    public static String resolveUserAgentVersion() {
        String version = "";
        // The result is never null once stored, even when it is empty, so later calls return it
        // without retrying.
        if (userAgentVersion != null) {
            return userAgentVersion;
        }
        try {
            // First attempt is a userAgent() method; a value like "okhttp/3.12.1" is cut after the
            // slash to "3.12.1".
            version = (String) Version.class.getDeclaredMethod("userAgent", new Class[0]).invoke(null, new Object[0]);
            try {
                version = version.split("/")[1];
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
        try {
            // This runs even when the method worked, so a readable field overrides it; a missing
            // field throws before assigning and keeps the earlier value.
            version = (String) Version.class.getDeclaredField("userAgent").get(null);
            version = version.split("/")[1];
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(version)) {
            try {
                // The last fallback, used as is and with no slash split.
                version = (String) Class.forName("okhttp3.OkHttp").getDeclaredField("VERSION").get(null);
            } catch (Exception ignored) {
            }
        }
        if (version == null) {
            version = "";
        }
        userAgentVersion = version;
        return version;
    }


    /**
     * Compares the dot-separated parts by length first and then lexically, which orders digit-only
     * parts numerically: "12" beats "9" on length, and "12" against "14" gives -2. If all the
     * shared parts are equal, the part count decides, so "3.14" is below "3.14.0". Only the sign
     * matters.
     */
    public static int compareVersions(String version, String other) {
        String[] parts = version.split("\\.");
        String[] otherParts = other.split("\\.");
        int min = Math.min(parts.length, otherParts.length);
        int diff = 0;
        for (int index = 0; index < min; index++) {
            String part = parts[index];
            String otherPart = otherParts[index];
            diff = part.length() - otherPart.length();
            if (diff == 0) {
                diff = part.compareTo(otherPart);
            }
            if (diff != 0) {
                break;
            }
        }
        return diff == 0 ? parts.length - otherParts.length : diff;
    }

    public static Interceptor.Chain createChain(Call call, List<Interceptor> list, Request request,
                                                OkHttpClient okHttpClient) throws Throwable {
        try {
            // A count of 0 means the constructor has not been looked up yet; after the first
            // lookup the cached one is reused.
            if (chainParamCount == 0) {
                chainConstructor = RealInterceptorChain.class.getConstructors()[0];
                chainParamCount = chainConstructor.getParameterTypes().length;
            }
            int connectTimeoutMillis = okHttpClient.connectTimeoutMillis();
            int readTimeoutMillis = okHttpClient.readTimeoutMillis();
            int writeTimeoutMillis = okHttpClient.writeTimeoutMillis();
            RealInterceptorChain realInterceptorChain = null;
            // The count selects the argument order for each supported layout; any other count
            // returns null.
            if (chainParamCount == 11) {
                realInterceptorChain = (RealInterceptorChain) chainConstructor.newInstance(list, null, null, null,
                        0, request, call, null, Integer.valueOf(connectTimeoutMillis), Integer.valueOf(readTimeoutMillis),
                        Integer.valueOf(writeTimeoutMillis));
            } else if (chainParamCount == 9) {
                if (transmitterConstructor == null) {
                    // The nine-argument layout also needs a Transmitter, built from the client and
                    // the call; its constructor is cached after first use.
                    transmitterConstructor = Class.forName("okhttp3.internal.connection.Transmitter").getConstructors()[0];
                }
                realInterceptorChain = (RealInterceptorChain) chainConstructor.newInstance(list,
                        transmitterConstructor.newInstance(okHttpClient, call), null, 0,
                        request, call, Integer.valueOf(connectTimeoutMillis), Integer.valueOf(readTimeoutMillis),
                        Integer.valueOf(writeTimeoutMillis));
            } else if (chainParamCount == 8) {
                realInterceptorChain = (RealInterceptorChain) chainConstructor.newInstance(call, list, 0, null,
                        request, Integer.valueOf(connectTimeoutMillis), Integer.valueOf(readTimeoutMillis), Integer.valueOf(writeTimeoutMillis));
            }
            return realInterceptorChain;
        } catch (Throwable throwable) {
            // Any failure is printed and then rethrown unchanged.
            throwable.printStackTrace();
            throw throwable;
        }
    }

    public static boolean isLegacyVersion() {
        return legacyVersion;
    }
}
