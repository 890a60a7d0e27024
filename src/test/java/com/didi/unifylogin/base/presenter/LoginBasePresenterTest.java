/*
 * Checks how LoginBasePresenter chooses what a login step shows next. Step is a fake screen that
 * records the state it was told to show, the result code it finished with and whether it hid
 * itself. Each test builds a presenter around a fresh Step and sets the action list through the
 * static LoginFillerFragmentManager.setActions. It then drives resolveDefaultState or
 * resolveLoginState and reads the recorded fields. The action list is set before the presenter is
 * driven, because resolving reads it.
 */
package com.didi.unifylogin.base.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.unifylogin.base.manager.LoginFillerFragmentManager;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.view.ability.ILoginBaseFragment;
import com.didi.unifylogin.utils.LoginState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LoginBasePresenterTest {

    /** A login step as the presenter sees it. */
    static class Step implements ILoginBaseFragment {
        final FragmentMessenger messenger = new FragmentMessenger();
        /**
         * Starts at STATE_INPUT_PHONE and is overwritten only through showState, so an assert on
         * it sees the last state the presenter chose.
         */
        LoginState state = LoginState.STATE_INPUT_PHONE;
        /**
         * Stays null until finishWithResult is called, so null means the step never finished.
         */
        Integer result;
        boolean hidden;

        @Override public boolean needQueryActions() { return true; }
        @Override public void finishWithResult(int resultCode) { result = resultCode; }
        @Override public void showLoading(String text) { }
        @Override public LoginState getNowState() { return state; }
        @Override public void showState(LoginState state) { this.state = state; }
        @Override public void setHideSelf(boolean hide) { hidden = hide; }
        @Override public FragmentMessenger getMessenger() { return messenger; }
    }

    @Test
    public void passwordLoginPresetsThePasswordBeforeSettingIt() {
        Step step = new Step();
        LoginBasePresenter<Step> presenter = new LoginBasePresenter<>(step, RuntimeEnvironment.getApplication());
        // In the password-login scene, with STATE_SET_PWD as the only action, the default state
        // comes out as STATE_PRE_SET_PWD rather than STATE_SET_PWD itself.
        presenter.setScene(LoginScene.SCENE_PWD_LOGIN);
        LoginFillerFragmentManager.setActions(Arrays.asList(LoginState.STATE_SET_PWD));

        presenter.resolveDefaultState();
        assertEquals(LoginState.STATE_PRE_SET_PWD, step.state);

        // With the same single action, resolving the set-password state finishes the step with
        // result -1 instead of showing another state.
        presenter.resolveLoginState(LoginState.STATE_SET_PWD);
        assertEquals(Integer.valueOf(-1), step.result);
    }

    @Test
    public void aStepLeftIsShownAndTheHintingStepHides() {
        Step step = new Step();
        LoginBasePresenter<Step> presenter = new LoginBasePresenter<>(step, RuntimeEnvironment.getApplication());
        // With two actions, resolving the first one, STATE_INPUT_PHONE, moves on to the second.
        // STATE_SET_PWD is shown and the step sets itself hidden.
        LoginFillerFragmentManager.setActions(Arrays.asList(LoginState.STATE_INPUT_PHONE, LoginState.STATE_SET_PWD));

        presenter.resolveLoginState(LoginState.STATE_INPUT_PHONE);
        assertEquals(LoginState.STATE_SET_PWD, step.state);
        assertTrue(step.hidden);
    }
}
