// Stand-in for the sign-in SDK's login steps: the screens that a login goes through, and the extra
// that tells the login screen which one to start with.
package com.didi.unifylogin.utils;

public enum LoginState {
    STATE_INPUT_PHONE,
    STATE_PRE_SET_PWD,
    STATE_SET_PWD;

    public static final String LOGIN_PAGE_STATE = "login_page_state";
}
