// Stand-in for the sign-in SDK's answer to "what must the new login still do": the steps left,
// in order.
package com.didi.unifylogin.base.net.pojo.response;

import com.didi.unifylogin.utils.LoginState;

import java.util.List;

public class ActionResponse {
    public int errno;
    public List<LoginState> actions;
}
