// Stand-in for the sign-in SDK's request for the steps a new login must still do.
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

public class LoginActionParam {
    public final int sceneId;
    public String token;
    public String uid;

    public LoginActionParam(Context context, int sceneId) {
        this.sceneId = sceneId;
    }

    public LoginActionParam setToken(String token) {
        this.token = token;
        return this;
    }

    public LoginActionParam setUid(String uid) {
        this.uid = uid;
        return this;
    }
}
