package com.didi.sdk.foundation.net;

/**
 * The fields that every answer of the app's servers carries. errno 0 is success
 * ({@link NetConstants.ErrorNo#SUCCESS}); the typed responses extend this class.
 */
public class BaseNetResponse {
    public int errno;
    public String errmsg;
}
