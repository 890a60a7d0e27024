/*
 * Stand-in for the RPC SDK's RpcServiceFactory (com.didichuxing.foundation.rpc), which no registry
 * serves. It implements an annotated service interface with java.lang.reflect.Proxy: each call
 * becomes an okhttp request to the service's base URL and the @Path, and the answer, read by the
 * @Deserialization class, reaches the call's RpcService.Callback on the thread that @TargetThread
 * names (the network thread without it).
 */
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.io.BodySerializer;
import com.didichuxing.foundation.io.Deserializer;
import com.didichuxing.foundation.io.StreamUtil;
import com.didichuxing.foundation.net.rpc.http.FormSerializer;
import com.didichuxing.foundation.net.rpc.http.HttpRpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.Timeout;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import http.Post;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rpc.Headers;

public class RpcServiceFactory {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public RpcServiceFactory(Context context) {
    }

    public <T extends RpcService> T newRpcService(Class<T> service, String baseUrl) {
        OkHttpClient.Builder client = CLIENT.newBuilder();
        Interception interception = service.getAnnotation(Interception.class);
        if (interception != null) {
            for (Class<? extends Interceptor> interceptor : interception.value()) {
                client.addInterceptor(newInstance(interceptor));
            }
        }
        Timeout timeout = service.getAnnotation(Timeout.class);
        if (timeout != null) {
            if (timeout.connectTimeout() > 0) client.connectTimeout(timeout.connectTimeout(), TimeUnit.MILLISECONDS);
            if (timeout.readTimeout() > 0) client.readTimeout(timeout.readTimeout(), TimeUnit.MILLISECONDS);
            if (timeout.writeTimeout() > 0) client.writeTimeout(timeout.writeTimeout(), TimeUnit.MILLISECONDS);
        }
        OkHttpClient serviceClient = client.build();
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(serviceClient, baseUrl, method, args)));
    }

    /**
     * The plain HTTP client for the scheme "http" or "https"; null for any other.
     */
    public RpcService create(String scheme) {
        return "http".equals(scheme) || "https".equals(scheme) ? new HttpRpcService(CLIENT) : null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Call call(OkHttpClient client, String baseUrl, Method method, Object[] args) throws IOException {
        Path path = method.getAnnotation(Path.class);
        HttpUrl.Builder url = HttpUrl.get(join(baseUrl, path == null ? "" : path.value())).newBuilder();
        Map<String, Object> body = new LinkedHashMap<>();
        boolean hasBody = false;
        boolean onMain = false;
        RpcService.Callback<Object> callback = null;
        Type answerType = Object.class;
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int i = 0; args != null && i < args.length; i++) {
            if (args[i] instanceof RpcService.Callback) {
                callback = (RpcService.Callback<Object>) args[i];
                Type type = method.getGenericParameterTypes()[i];
                if (type instanceof ParameterizedType) answerType = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof BodyParameter) {
                    hasBody = true;
                    String name = ((BodyParameter) annotation).value();
                    if (name.isEmpty() && args[i] instanceof Map) body.putAll((Map<String, Object>) args[i]);
                    else body.put(name, args[i]);
                } else if (annotation instanceof QueryParameter) {
                    String name = ((QueryParameter) annotation).value();
                    if (name.isEmpty() && args[i] instanceof Map) {
                        for (Map.Entry<?, ?> entry : ((Map<?, ?>) args[i]).entrySet()) {
                            url.addQueryParameter(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                        }
                    } else {
                        url.addQueryParameter(name, String.valueOf(args[i]));
                    }
                } else if (annotation instanceof TargetThread) {
                    onMain = ((TargetThread) annotation).value() == ThreadType.MAIN;
                }
            }
        }
        Request.Builder request = new Request.Builder().url(url.build());
        Headers headers = method.getAnnotation(Headers.class);
        if (headers != null) {
            for (String header : headers.headers()) {
                int colon = header.indexOf(':');
                request.addHeader(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
            }
        }
        if (hasBody || method.isAnnotationPresent(Post.class)) {
            Serialization serialization = method.getAnnotation(Serialization.class);
            BodySerializer serializer = serialization == null ? new FormSerializer() : newInstance(serialization.value());
            String contentType = headers != null && !headers.contentType().isEmpty() ? headers.contentType()
                    : serializer instanceof FormSerializer ? "application/x-www-form-urlencoded" : "application/json";
            request.post(RequestBody.create(MediaType.get(contentType), StreamUtil.readBytes(serializer.serialize(body))));
        }
        Deserialization deserialization = method.getAnnotation(Deserialization.class);
        Deserializer<?> deserializer = newDeserializer(
                deserialization == null ? GsonDeserializer.class : deserialization.value(), answerType);
        Call call = client.newCall(request.build());
        RpcService.Callback<Object> answer = callback;
        boolean answerOnMain = onMain;
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(answerOnMain, () -> answer.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + response.message());
                    }
                    Object value = deserializer.deserialize(responseBody.byteStream());
                    deliver(answerOnMain, () -> answer.onSuccess(value));
                } catch (IOException e) {
                    deliver(answerOnMain, () -> answer.onFailure(e));
                }
            }
        });
        return call;
    }

    private static void deliver(boolean onMain, Runnable answer) {
        if (onMain) {
            new Handler(Looper.getMainLooper()).post(answer);
        } else {
            answer.run();
        }
    }

    private static String join(String baseUrl, String path) {
        String base = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        return path.isEmpty() ? base : base + "/" + (path.startsWith("/") ? path.substring(1) : path);
    }

    private static Deserializer<?> newDeserializer(Class<? extends Deserializer> type, Type answerType) {
        try {
            return type.getConstructor(Type.class).newInstance(answerType);
        } catch (NoSuchMethodException e) {
            return newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
