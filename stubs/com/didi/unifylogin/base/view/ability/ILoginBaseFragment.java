// Stand-in for the sign-in SDK's login screen as its presenter sees it.
package com.didi.unifylogin.base.view.ability;

import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.utils.LoginState;

public interface ILoginBaseFragment {

    /** Whether the presenter asks the server for the steps a new login must still do. */
    boolean needQueryActions();

    /** Ends the login screens with the result code. */
    void finishWithResult(int resultCode);

    void showLoading(String text);

    LoginState getNowState();

    /** Shows the step. */
    void showState(LoginState state);

    void setHideSelf(boolean hide);

    FragmentMessenger getMessenger();
}
