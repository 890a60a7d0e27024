// Stand-in for the sign-in SDK's logout: the server forgets the ticket, so the in-memory store
// drops the login, and the logout listeners in ListenerManager hear of it.
package com.didi.unifylogin.externalfunction;

import android.content.Context;

import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;

public class LoginOutManager {

    public void logout(Context context) {
        LoginStore.getInstance().saveLoginInfo(null, null, 0, 0);
        for (LoginListeners.LoginOutListener listener : ListenerManager.getLoginOutListeners()) {
            listener.onSuccess();
        }
    }
}
