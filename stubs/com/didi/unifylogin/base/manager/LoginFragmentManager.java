// Stand-in for the sign-in SDK's step switcher: the login screen shows one step at a time, and
// this hands it the step to show next.
package com.didi.unifylogin.base.manager;

import com.didi.unifylogin.base.view.ability.ILoginBaseFragment;
import com.didi.unifylogin.utils.LoginState;

public class LoginFragmentManager {

    public static void switchState(LoginState from, LoginState to, ILoginBaseFragment fragment) {
        fragment.showState(to);
    }
}
