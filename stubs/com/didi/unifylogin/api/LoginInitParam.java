// Stand-in for the sign-in SDK's start-up parameters; no caller sets one.
package com.didi.unifylogin.api;

public class LoginInitParam {
}
