// Stand-in for the closed map SDK's URL-rewriting interceptor (com.didi.map.nettransformation).
// Its rewrite rules come from the maker's servers, which can't be had here; with no rules every
// request goes on unchanged.
package com.didi.map.nettransformation;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class UrlRpcInterceptorV2 implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
