// Stand-in for the sign-in SDK's passport requests. The passport server can't be had here: the
// in-memory LoginStore is its account store, and a login that it holds has no steps left.
package com.didi.unifylogin.base.model;

import android.content.Context;

import com.didi.unifylogin.base.net.pojo.request.LoginActionParam;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.store.LoginStore;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.ArrayList;

public class LoginModel {
    private static final LoginModel INSTANCE = new LoginModel();

    public static LoginModel getNet(Context context) {
        return INSTANCE;
    }

    /** The steps left for the login of param's ticket; a ticket that the store doesn't hold fails. */
    public void getLoginActions(LoginActionParam param, RpcService.Callback<ActionResponse> callback) {
        String token = LoginStore.getInstance().getToken();
        if (token == null || !token.equals(param.token)) {
            callback.onFailure(new IOException("unknown ticket"));
            return;
        }
        ActionResponse response = new ActionResponse();
        response.actions = new ArrayList<>();
        callback.onSuccess(response);
    }
}
