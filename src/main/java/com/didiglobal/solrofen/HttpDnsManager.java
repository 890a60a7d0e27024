package com.didiglobal.solrofen;

import okhttp3.OkHttpClient;

/**
 * The HTTP-DNS module's state: when it started, and whether it is degraded since one of its DNS
 * tasks failed (runOnDnsExecutor sets that).
 */
public final class HttpDnsManager {

    public static volatile boolean degraded = false;

    private static final long initTime = System.currentTimeMillis();

    private HttpDnsManager() {
    }

    public static long getInitTime() {
        return initTime;
    }

    private static volatile Config config;

    /**
     * The settings given to init, or null before it.
     */
    public static Config getConfig() {
        return config;
    }

    public static void init(Config config) {
        HttpDnsManager.config = config;
    }

    /**
     * Where the HTTP-DNS server is, the user the app resolves for, and the client that calls it.
     */
    public static final class Config {
        private final String serverUrl;
        private final String uid;
        private final OkHttpClient okHttpClient;

        public Config(String serverUrl, String uid, OkHttpClient okHttpClient) {
            this.serverUrl = serverUrl;
            this.uid = uid;
            this.okHttpClient = okHttpClient;
        }

        public String serverUrl() {
            return serverUrl;
        }

        public String uid() {
            return uid;
        }

        public OkHttpClient okHttpClient() {
            return okHttpClient;
        }
    }
}
