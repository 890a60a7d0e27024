/*
 * Sends form POST requests through an HTTP RPC service and checks whether the active network uses
 * Wi-Fi, cellular or Ethernet. init must run before postRequest, because it creates the shared
 * rpcService and sets ready, and isReady checks both. Each post builds a client from that service
 * with the shared timeout and a URL interceptor. A successful post returns the body bytes; an
 * unsuccessful status goes to an optional callback and the method returns null.
 */
package caltevel;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.didi.map.nettransformation.UrlRpcInterceptorV2;
import com.didichuxing.foundation.io.BytesDeserializer;
import com.didichuxing.foundation.net.http.HttpMethod;
import com.didichuxing.foundation.net.rpc.http.HttpRequest;
import com.didichuxing.foundation.net.rpc.http.HttpResponse;
import com.didichuxing.foundation.net.rpc.http.HttpRpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.peltelin.driver.util.HookUtil;

import java.io.IOException;

import httpbody.RequestBody;
import httpbody.ResponseBody;
import httpclient.HttpClients;
import httpmedia.MediaType;

public class CalteVelNetUtil {

    /**
     * Timeout in milliseconds (10 * 1000 = 10 seconds), used as both the connect and read timeout.
     * It is static and not final, so a new value applies to later posts.
     */
    public static int timeout = 10 * 1000;
    public static HttpRpcService rpcService;
    public static boolean ready;

    /**
     * True only after init has run and left a non-null service.
     */
    public static boolean isReady() {
        return ready && (rpcService != null);
    }

    public static void init(Context context) {
        rpcService = (HttpRpcService) new RpcServiceFactory(context).create("http");
        ready = true;
    }

    /**
     * Returns false for a null context, a missing connectivity service, null capabilities or any
     * exception. It returns true only for a Wi-Fi, cellular or Ethernet transport.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) return false;
        boolean result = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) HookUtil.getSystemService2(
                context, Context.CONNECTIVITY_SERVICE);
        if (null != connectivityManager) {
            try {
                NetworkCapabilities capabilities = connectivityManager
                        .getNetworkCapabilities(connectivityManager.getActiveNetwork());
                if (capabilities != null) {
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                        result = true;
                    }
                }
            } catch (Exception e) {
                CalteVelLog.logMessage("CalteVelNetUtil isMobileConnected exception: " + e.getMessage());
            }
        }
        return result;
    }

    /***
     * @param request  byte[]格式的数据
     */
    public static byte[] postRequest(String path, byte[] request,
            ErrorCallback errorCallback) throws IOException {
        try {
            RequestBody body = RequestBody
                    .newInstance(MediaType.parse("application/x-www-form-urlencoded"),
                            request);
            HttpRequest httpReq = new HttpRequest.Builder().url(path)
                    .method(HttpMethod.POST, body)
                    .addHeader("Content-Encoding","gzip")
                    .addHeader("Encode-Version","1.0")
                    .build();
            // rpcService must already be set by init; if it is null this throws, and the catch
            // below wraps the error in an IOException.
            HttpRpcService.Builder builder = rpcService.newBuilder();
            builder.connectTimeout(timeout)
                    .readTimeout(timeout)
                    .addInterceptor(new UrlRpcInterceptorV2());
            HttpResponse resp = HttpClients.create(builder).build()
                    .newCall(httpReq).execute();
            // A null response returns null without calling the error callback.
            if (resp == null) return null;
            if (resp.isSuccessful()) {
                ResponseBody respBody = resp.body();
                byte[] ret;
                // The finally closes the body even when deserialization throws.
                try {
                    ret = new BytesDeserializer()
                            .deserialize(respBody.getContent());
                } finally {
                    respBody.close();
                }
                return ret;
            } else {
                // Unsuccessful status: close the body if present, report status and message to the
                // callback, then fall through to return null.
                ResponseBody errBody = resp.body();
                if (errBody != null) errBody.close();
                if(errorCallback != null){
                    errorCallback.onError(resp.getStatus(),resp.getMessage());
                }
            }
        } catch (Throwable t) {
            // Any Throwable, runtime errors included, reaches the caller as an IOException
            // wrapping the cause.
            throw new IOException(t);
        }
        return null;
    }

    /**
     * Receives the status code and message of an unsuccessful response.
     */
    public interface ErrorCallback {
        void onError(int code, String msg);
    }
}
