/*
 * Turns a NetParam into an okhttp call and routes its outcome to a NetRequestCallback. sendRequest
 * joins the base URL and path, chooses the retrying or non-retrying client, and has buildRequest
 * apply the privacy strategy and encode the params for the request type. The call is either queued
 * or run on the caller's thread, and both ways end in the same okhttp Callback. That Callback
 * turns an HTTP failure, an IO failure or an unreadable body into a BaseNetResponse error, and a
 * parsed body into onReceiveResponse. deliver posts each answer to the thread the param names. The
 * privacy strategy is read on every request, so it applies only to requests built after init.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didi.sdk.foundation.net.core.initconfig.INetInitCallBack;
import com.didi.sdk.foundation.net.core.initconfig.INetPrivacyParamStrategy;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a {@link NetParam} with okhttp to its base URL and path, parses the JSON answer with gson into
 * the callback's response type and hands it back on the thread that the param names.
 */
public final class NetRequestManager {

    /**
     * The body type for POST_JSON requests only; form and query requests encode their params
     * without it.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Kotlin callers read this as NetRequestManager.instance, others call getInstance().
     */
    public static final NetRequestManager instance = new NetRequestManager();

    /**
     * okhttp's default client retries after a connection failure, and noRetryClient is derived
     * from it with newBuilder so it keeps every other setting.
     */
    private final OkHttpClient client = new OkHttpClient();
    /** The same client, for requests that must not be sent again after a failed connection. */
    private final OkHttpClient noRetryClient = client.newBuilder().retryOnConnectionFailure(false).build();
    private final Gson gson = new Gson();
    /**
     * Both stay null until init runs, and a null privacy strategy makes buildRequest skip the
     * privacy step.
     */
    private INetInitCallBack netInitCallBack;
    private INetPrivacyParamStrategy privacyParamStrategy;

    public static NetRequestManager getInstance() {
        return instance;
    }

    /**
     * Called once by the app at start; either may be null.
     */
    public void init(INetInitCallBack netInitCallBack, INetPrivacyParamStrategy privacyParamStrategy) {
        this.netInitCallBack = netInitCallBack;
        this.privacyParamStrategy = privacyParamStrategy;
    }

    public INetInitCallBack getNetInitCallBack() {
        return netInitCallBack;
    }

    /**
     * A host without a scheme gets https; none at all gives the default base URL.
     */
    public static String getFullUrl(String host) {
        // Both null and "" fall back to the default base URL.
        if (TextUtils.isEmpty(host)) {
            return NetSpiDepsApi.getDefaultBaseUrl();
        }
        return host.contains("://") ? host : "https://" + host;
    }

    /**
     * request, send and execute are sendRequest under the names that its callers use.
     */
    public <T> Call request(NetParam param, NetRequestCallback<T> callback) {
        return sendRequest(param, callback);
    }

    public <T> Call send(NetParam param, NetRequestCallback<T> callback) {
        return sendRequest(param, callback);
    }

    public <T> Call execute(NetParam param, NetRequestCallback<T> callback) {
        return sendRequest(param, callback);
    }

    /**
     * Returns the call, which the caller may cancel. A null callback sends without an answer.
     */
    public <T> Call sendRequest(NetParam param, NetRequestCallback<T> callback) {
        // The URL is joined before anything can fail, so every error report can name it.
        String url = joinUrl(param.getBaseUrl(), param.getPath());
        Call call;
        try {
            OkHttpClient sender = param.isRetryable() ? client : noRetryClient;
            call = sender.newCall(buildRequest(param, url));
        } catch (IllegalArgumentException e) {
            // An empty or malformed URL fails like any request.
            deliverError(param, callback, url, -1, e.getMessage());
            // The error has already been delivered, so callers must expect a null call here.
            return null;
        }
        Callback answer = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(param, callback, url, -1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The value is declared outside the try so that it outlives the body, which the
                // try closes.
                T value;
                // try-with-resources closes the body on every path, including the early return for
                // a bad status.
                try (ResponseBody body = response.body()) {
                    // A non-2xx status is reported with the HTTP code as errno; for example, 404
                    // goes out with the status message.
                    if (!response.isSuccessful()) {
                        deliverError(param, callback, url, response.code(), response.message());
                        return;
                    }
                    // The parse type comes from the callback's class, so a null callback still has
                    // its body parsed, as BaseNetResponse.
                    value = gson.fromJson(body.string(), responseType(callback));
                } catch (Exception e) {
                    deliverError(param, callback, url, -1, e.getMessage());
                    return;
                }
                // The delivery sits outside the try. If it sat inside, an exception thrown by a
                // callback that runs inline would be caught and delivered again as an error.
                deliver(param, () -> {
                    if (callback != null) callback.onReceiveResponse(url, value);
                });
            }
        };
        // An async request runs on okhttp's dispatcher threads; a synchronous one blocks the
        // calling thread until the answer has been handled.
        if (param.isAsync()) {
            call.enqueue(answer);
        } else {
            try {
                // Passing the synchronous result through the same Callback makes both modes report
                // and deliver in the same way.
                answer.onResponse(call, call.execute());
            } catch (IOException e) {
                answer.onFailure(call, e);
            }
        }
        return call;
    }

    private Request buildRequest(NetParam param, String url) {
        // The params are copied into a new HashMap, so removing the privacy keys does not change
        // the param's own map.
        Map<String, Object> params = new HashMap<>(param.getParams());
        Request.Builder request = new Request.Builder();
        // The field is read once into a local, so the lambda below uses the same strategy even if
        // init runs again meanwhile.
        INetPrivacyParamStrategy strategy = privacyParamStrategy;
        if (strategy != null && strategy.isPrivacyUrl(url)) {
            // Privacy keys are removed before the replacement values are added, so a replacement
            // under the same key is the one that gets sent.
            params.keySet().removeIf(key -> strategy.isPrivacyParam(key, url));
            params.putAll(strategy.getPrivacyParams(url));
            for (Map.Entry<String, Object> header : strategy.getPrivacyHeaders(url).entrySet()) {
                request.header(header.getKey(), String.valueOf(header.getValue()));
            }
        }
        switch (param.getRequestType()) {
            case POST:
                FormBody.Builder form = new FormBody.Builder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
                request.url(url).post(form.build());
                break;
            case POST_JSON:
                // The whole map is sent as one JSON object. Values keep their JSON types here,
                // whereas form and query values go through String.valueOf, which turns a null into
                // "null".
                request.url(url).post(RequestBody.create(JSON, gson.toJson(params)));
                break;
            default:
                // This is the path for GET and for any other type. HttpUrl.get throws
                // IllegalArgumentException on a malformed URL, and sendRequest catches it; any
                // query already in the URL is kept and the params are appended.
                HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    query.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
                request.url(query.build());
        }
        // The logged params are the ones after the privacy swap, which are the ones actually sent.
        if (param.isLogEnabled()) {
            NetSpiDepsApi.logDebug("request " + url + " " + params);
        }
        return request.build();
    }

    /**
     * errno is -1 for failures that have no HTTP status; otherwise it is the HTTP code.
     */
    private void deliverError(NetParam param, NetRequestCallback<?> callback, String url, int errno, String errmsg) {
        NetSpiDepsApi.logError("request " + url + " failed: " + errno + " " + errmsg);
        BaseNetResponse error = new BaseNetResponse();
        error.errno = errno;
        error.errmsg = errmsg;
        deliver(param, () -> {
            if (callback != null) callback.onReceiveError(url, error);
        });
    }

    private static void deliver(NetParam param, Runnable answer) {
        // A MAIN answer is posted to the main looper. Any other answer runs on the current thread:
        // an okhttp worker for async requests, the caller for synchronous ones.
        if (param.getThreadType() == ThreadType.MAIN) {
            new Handler(Looper.getMainLooper()).post(answer);
        } else {
            answer.run();
        }
    }

    /**
     * For example, base "a/" and path "/b" give "a/b", a null base with path "p" gives "/p", and
     * an empty path returns the base unchanged.
     */
    private static String joinUrl(String baseUrl, String path) {
        String base = baseUrl == null ? "" : baseUrl;
        if (TextUtils.isEmpty(path)) {
            return base;
        }
        base = base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
        return base + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * The type argument that the callback's class gives NetRequestCallback; BaseNetResponse when
     * it gives none.
     */
    private static Type responseType(Object callback) {
        // The loop walks the callback's class and then its superclasses. At each level it checks
        // the directly implemented interfaces first and the generic superclass last. For example,
        // an anonymous NetRequestCallbackAdapter<Foo> subclass is resolved through its superclass
        // to Foo.
        for (Class<?> c = callback == null ? null : callback.getClass(); c != null; c = c.getSuperclass()) {
            Type[] interfaces = c.getGenericInterfaces();
            Type[] supertypes = new Type[interfaces.length + 1];
            System.arraycopy(interfaces, 0, supertypes, 0, interfaces.length);
            supertypes[interfaces.length] = c.getGenericSuperclass();
            for (Type type : supertypes) {
                if (type instanceof ParameterizedType
                        && NetRequestCallback.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // An argument that is a type variable, as in a class declared with
                    // NetRequestCallback<T>, cannot be parsed into, so the search goes on.
                    if (argument instanceof Class || argument instanceof ParameterizedType) {
                        return argument;
                    }
                }
            }
        }
        // This fallback is also what a null callback gets.
        return BaseNetResponse.class;
    }
}
