// Stand-in for the safety track SDK's request base (the SDK can't be had here): a request names the
// server API it goes to.
package com.didichuxing.tracklib.component.http.model.request;

public abstract class BaseRequest {

    /**
     * The server API this request is sent to.
     */
    public abstract String getApi();
}
