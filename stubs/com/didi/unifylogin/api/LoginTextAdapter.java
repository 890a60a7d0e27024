// Stand-in for the sign-in SDK's text adapter, through which the app would word the login
// screens; no caller uses a member of it.
package com.didi.unifylogin.api;

public interface LoginTextAdapter {
}
