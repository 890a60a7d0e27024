/*
 * Shared presenter logic for login fragments. handleLoginSuccess saves the response, and when the
 * fragment wants follow-up actions, it queries them, stores them in LoginFillerFragmentManager and
 * calls resolveDefaultState. resolveLoginState asks that manager for the next state, and
 * switchToState hands the move to LoginFragmentManager. The scene lives in the messenger taken
 * from the fragment once in the constructor.
 */
package com.didi.unifylogin.base.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.manager.LoginFillerFragmentManager;
import com.didi.unifylogin.base.manager.LoginFragmentManager;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.model.LoginModel;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.request.LoginActionParam;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.base.net.pojo.response.CountryListResponse;
import com.didi.unifylogin.base.view.ability.ILoginBaseFragment;
import com.didi.unifylogin.country.CountryManager;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginState;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public class LoginBasePresenter<V extends ILoginBaseFragment> implements ILoginBasePresenter {
    public V fragment;
    public Context context;
    public FragmentMessenger messenger;

    public String tag = this.getClass().getSimpleName();

    public LoginBasePresenter(@NonNull V fragment, @NonNull Context context) {
        this.fragment = fragment;
        this.context = context;
        // Called from the constructor after fragment is assigned; a subclass override would run
        // before that subclass's own fields are initialized.
        this.messenger = createMessenger();
    }

    @Override
    public void setScene(LoginScene scene) {
        if (scene == null) return;
        if (messenger != null) {
            messenger.setScene(scene);
        }
    }

    @Override
    public void handleLoginSuccess(BaseLoginSuccessResponse response) {
        // Applies the country rule for the response's countryId; an unknown id leaves the current
        // rule in place.
        CountryListResponse.CountryRule countryRule = CountryManager.getInstance()
                .getCountryRule(response.countryId);
        if (countryRule != null) {
            CountryManager.getInstance().setCountryRule(countryRule);
        }
        // Saved before branching; the action query below reads the token and uid back from
        // LoginStore.
        LoginStore.getInstance().saveLoginResponse(response, messenger);

        // 无需查询后续动作时直接结束
        if (!fragment.needQueryActions()) {
            // Every finish in this class passes -1, whether the flow completes or the action query
            // fails.
            fragment.finishWithResult(-1);
        } else { // 查询后续动作，继续完善信息
            // Loading stays up during the asynchronous query, until a callback either resolves a
            // state or finishes the fragment.
            fragment.showLoading(null);
            LoginActionParam param = new LoginActionParam(context, getSceneId())
                    .setToken(LoginStore.getInstance().getToken());
            param.setUid(LoginStore.getInstance().getUid());
            LoginModel.getNet(context).getLoginActions(param, new RpcService.Callback<ActionResponse>() {
                @Override
                public void onSuccess(ActionResponse actionResponse) {
                    // A null response or any nonzero errno ends the flow instead of showing
                    // fill-in steps.
                    if (actionResponse != null && actionResponse.errno == 0) {
                        // Stored before resolveDefaultState, which asks LoginFillerFragmentManager
                        // for the next state with a null hint.
                        LoginFillerFragmentManager.setActions(actionResponse.actions);
                        resolveDefaultState();
                    } else {
                        fragment.finishWithResult(-1);
                    }
                }

                @Override
                public void onFailure(IOException e) {
                    fragment.finishWithResult(-1);
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public int getSceneId() {
        // Uses SCENE_LOGIN's id when there is no messenger.
        return getScene().getSceneId();
    }

    @Override
    public void resolveLoginState(LoginState nextStateHint) {
        // A null result means there is no further step, and the fragment finishes.
        LoginState nextState = LoginFillerFragmentManager.getNextState(nextStateHint);
        if (nextState != null) {
            // Example: in SCENE_PWD_LOGIN a next state of STATE_SET_PWD becomes STATE_PRE_SET_PWD;
            // other scenes go to STATE_SET_PWD directly.
            if (messenger.getScene() == LoginScene.SCENE_PWD_LOGIN && LoginState.STATE_SET_PWD == nextState) {
                //密码登录场景下，先进入预设密码
                switchToState(LoginState.STATE_PRE_SET_PWD);
            } else {
                switchToState(nextState);
            }
            // Runs after switchToState has reset hideSelf to false, so this overrides it; with a
            // null hint outside SCENE_FORGETPWD the fragment stays visible.
            if (nextStateHint != null || messenger.getScene() == LoginScene.SCENE_FORGETPWD) {
                //传入状态不为空或忘记密码场景下，隐藏自身fragment
                fragment.setHideSelf(true);
            }
        } else {
            fragment.finishWithResult(-1);
        }
    }

    @Override
    public void switchToState(LoginState targetState) {
        // Moves from the fragment's current state to the target, then clears hideSelf, which
        // resolveLoginState may set again right after.
        LoginFragmentManager.switchState(fragment.getNowState(), targetState, fragment);
        fragment.setHideSelf(false);
    }

    public FragmentMessenger createMessenger() {
        if (fragment != null) {
            return fragment.getMessenger();
        }
        return null;
    }

    @Override
    public void onDetach() {

    }

    @Override
    public void resolveDefaultState() {
        // A null hint means there is no current step, so the manager applies its default next
        // state.
        resolveLoginState(null);
    }

    @Override
    public LoginScene getScene() {
        // Without a messenger the scene is fixed at SCENE_LOGIN, since setScene has nowhere to
        // store a new one.
        if (messenger != null) {
            return messenger.getScene();
        }
        return LoginScene.SCENE_LOGIN;
    }
}
