// Stand-in for the RPC SDK's HttpMethod (com.didichuxing.foundation.net.http), which no registry
// serves.
package com.didichuxing.foundation.net.http;

public enum HttpMethod {
    GET, POST
}
