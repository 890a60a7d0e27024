// Stand-in for the hybrid (web container) SDK's engine, which can't be had here. Of its parts it
// has its bridge hook, which does nothing with the calls it is told of, the resource loader,
// which fetches a page's resource from the network with okhttp, and its default request, offline
// and resource settings (no offline bundle is installed).
package com.didi.onehybrid;

import com.didi.onehybrid.jsbridge.InvokeMessage;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import vb.LoadParams;

public final class FusionEngine {
    private static final FusionEngine INSTANCE = new FusionEngine();

    public final BridgeInvoke bridgeInvoke = new BridgeInvoke() {
        @Override
        public void invoke(InvokeMessage invokeMessage) {
        }

        @Override
        public void dispatch(InvokeMessage invokeMessage) {
        }
    };

    public final ResourceLoader resourceLoader = new ResourceLoader();

    public final RequestSetting requestSetting = new RequestSetting();

    public final OfflineConfig offlineConfig = new OfflineConfig();

    public final ResourceSetting resourceSetting = new ResourceSetting();

    public static FusionEngine getInstance() {
        return INSTANCE;
    }

    private final FusionCustomUrlIntercept fusionCustomUrlIntercept = new FusionCustomUrlIntercept();

    public FusionCustomUrlIntercept getFusionCustomUrlIntercept() {
        return fusionCustomUrlIntercept;
    }

    /** Which pages the engine hosts: every page that it loads over http or https. */
    public static final class FusionCustomUrlIntercept {
        public boolean isToFusionPage(String url) {
            return url.startsWith("http://") || url.startsWith("https://");
        }
    }

    /**
     * The engine's request defaults: it blocks no url, adds an empty user agent, keeps one header
     * map that it sends with every page, and rewrites no url.
     */
    public static final class RequestSetting {
        private final Map<String, String> headers = new HashMap<>();

        public boolean shouldIntercept(android.content.Context context, String url) {
            return false;
        }

        public String getUserAgent() {
            return "";
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public String rewriteUrl(String url) {
            return url;
        }
    }

    /** The engine's offline bundle: none is installed here. */
    public static final class OfflineConfig {
        public String getVersion() {
            return "";
        }

        public int getVersionCode() {
            return 0;
        }

        public String getHost() {
            return "";
        }

        public String getName() {
            return "";
        }

        public boolean isOfflineResource(String url) {
            return false;
        }

        public hybrid.cache.ResourceInterceptor getInterceptor() {
            return null;
        }
    }

    /** The engine's resource defaults: no interceptor, no reminder, no cache types of its own. */
    public static final class ResourceSetting {
        public hybrid.cache.ResourceInterceptor getInterceptor() {
            return null;
        }

        public boolean shouldRemind() {
            return false;
        }

        public boolean shouldIntercept(webview.WebView2 view, String url) {
            return false;
        }

        public java.util.Set<String> getCacheMimeTypes() {
            return java.util.Collections.emptySet();
        }

        public java.util.Set<String> getDefaultMimeTypes() {
            return java.util.Collections.emptySet();
        }
    }

    /** Fetches resources with GET. */
    public static final class ResourceLoader {
        private final OkHttpClient client = new OkHttpClient();

        /** The resource, whatever its status; null when it couldn't be fetched at all. */
        public LoadedResource load(LoadParams params) {
            HttpUrl url = HttpUrl.parse(params.getUrl());
            if (url == null) {
                return null;
            }
            Request.Builder request = new Request.Builder().url(url);
            for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            try (Response response = client.newCall(request.build()).execute()) {
                ResponseBody body = response.body();
                MediaType type = body == null ? null : body.contentType();
                Map<String, String> headers = new HashMap<>();
                for (String name : response.headers().names()) {
                    headers.put(name, response.header(name));
                }
                return new LoadedResource(response.code(), response.message(), headers,
                        type == null || type.charset() == null ? null : type.charset().name(),
                        body == null ? null : body.bytes());
            } catch (IOException | IllegalArgumentException e) {
                return null;
            }
        }
    }

    /** A fetched resource. */
    public static final class LoadedResource {
        public final int statusCode;
        public final String reasonPhrase;
        public final Map<String, String> headers;
        public final String encoding;
        public final byte[] data;
        /** The body as a stream, for a loader that doesn't buffer it; this one always does. */
        public final java.io.InputStream inputStream = null;

        LoadedResource(int statusCode, String reasonPhrase, Map<String, String> headers, String encoding, byte[] data) {
            this.statusCode = statusCode;
            this.reasonPhrase = reasonPhrase;
            this.headers = headers;
            this.encoding = encoding;
            this.data = data;
        }
    }
}
