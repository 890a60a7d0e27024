/*
 * Presenter for fill-in fragments that resumes the login state flow from where the fragment is.
 * handleFillerState passes the fragment's current state as the hint, so
 * LoginFillerFragmentManager.getNextState decides where to go from there.
 */
package com.didi.unifylogin.base.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.view.ability.ILoginBaseFillerFragment;

public class LoginBaseFillerPresenter<V extends ILoginBaseFillerFragment> extends LoginBasePresenter<V> implements ILoginBaseFillerPresenter{

    public LoginBaseFillerPresenter(@NonNull V fragment, @NonNull Context context) {
        super(fragment, context);
    }

    @Override
    public void handleFillerState() {
        resolveLoginState(fragment.getNowState());
    }
}
