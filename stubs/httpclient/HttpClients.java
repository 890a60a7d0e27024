// Stand-in for the RPC SDK's client maker (package "httpclient" as the code names it), which no
// registry serves: a client is built from an HttpRpcService.Builder.
package httpclient;

import com.didichuxing.foundation.net.rpc.http.HttpRpcService;

public final class HttpClients {
    private HttpClients() {
    }

    public static HttpRpcService.Builder create(HttpRpcService.Builder builder) {
        return builder;
    }
}
