// Stand-in for the DF base SDK's business access interceptor (com.didichuxing.dfbasesdk.http). Its
// access rules come from the maker's servers, which can't be had here; with none, every request
// goes on unchanged.
package com.didichuxing.dfbasesdk.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class BizAccessInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
