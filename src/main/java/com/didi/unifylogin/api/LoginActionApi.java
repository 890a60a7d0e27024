/*
 * Implements the module's navigation actions by launching its activities and is registered under
 * ILoginActionApi. Most methods build an Intent for one screen, add FLAG_ACTIVITY_NEW_TASK when
 * the context is not an Activity, start it, and store the caller's listener in the static
 * ListenerManager so that screen can report back. startSetCell and startBizLogin first consult the
 * store through OneLoginFacade and send the user to login when nobody is logged in.
 */
package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.didi.unifylogin.entrance.BizAuthorActivity;
import com.didi.unifylogin.entrance.CancelActivity;
import com.didi.unifylogin.entrance.MultiFactorAuthActivity;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.entrance.SetEmailActivity;
import com.didi.unifylogin.entrance.SetPhoneActivity;
import com.didi.unifylogin.entrance.SetPwdActivity;
import com.didi.unifylogin.entrance.ThirdPartySetActivity;
import com.didi.unifylogin.entrance.VerifyCodeActivity;
import com.didi.unifylogin.externalfunction.LoginOutManager;
import com.didi.unifylogin.listener.ListenerManager;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginLog;
import com.didi.unifylogin.utils.LoginOmegaUtil;
import com.didi.unifylogin.utils.LoginState;

import java.util.Map;

import registry.RegisterModule;

@RegisterModule(ILoginActionApi.class)
public class LoginActionApi implements ILoginActionApi {

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
     * context such as an Application or Service, and throws without it. An Activity context simply
     * stacks the new screen on its own task.
     */
    public final void startTargetActivity(Context context, Class<?> clz) {
        Intent intent = new Intent(context, clz);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void startSetCell(@NonNull Context context, LoginListeners.SetCellListener listener) {
        // When nobody is logged in the user is sent to login instead, and the listener is not
        // registered.
        if (!OneLoginFacade.getStoreApi().isLoggedIn()) {
            OneLoginFacade.getActionApi().startOneLogin(context);
        } else {
            startTargetActivity(context, SetPhoneActivity.class);
            // The listener is stored right after the launch call. startActivity only queues the
            // launch, so the listener is already set when the new screen runs.
            ListenerManager.setSetCellListener(listener);
        }
    }

    @Override
    public void startModifyEmail(@NonNull Context context, LoginListeners.ModifyEmailListener listener) {
        Intent intent = new Intent(context, SetEmailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        ListenerManager.setModifyEmailListener(listener);
    }

    @Override
    public void startOneLoginWithState(@NonNull Context context, int state) {
        Intent intent = new Intent(context, OneLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Passes the caller's state under LoginState.LOGIN_PAGE_STATE. startOneLogin opens the
        // same activity without this extra.
        intent.putExtra(LoginState.LOGIN_PAGE_STATE,state);
        context.startActivity(intent);
    }

    @Override
    public void startOneLoginForActivityResult(@NonNull Activity activity, int requestCode) {
        // Here the outcome returns through the caller's onActivityResult, matched by requestCode,
        // not through a listener. No NEW_TASK flag is needed because the context is an Activity.
        Intent intent = new Intent(activity, OneLoginActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startMultiFactorAuth(@NonNull Context context, int scene, String sessionId, LoginListeners.MultiFactorListener listener) {
        Intent intent = new Intent(context, MultiFactorAuthActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // These extra keys must match the ones MultiFactorAuthActivity reads. A null sessionId is
        // stored as a null extra.
        intent.putExtra("mfa_scene",scene);
        intent.putExtra("verify_session_id",sessionId);
        context.startActivity(intent);
        ListenerManager.setMultiFactorListener(listener);
    }

    @Override
    public void startCancelAccount(@NonNull Context context, LoginListeners.CancelAccFinishListener listener) {
        startTargetActivity(context, CancelActivity.class);
        ListenerManager.setCancelAccFinishListener(listener);
    }

    @Override
    public void startThirdPartySet(@NonNull Context context) {
        startTargetActivity(context,ThirdPartySetActivity.class);
    }

    @Override
    public void startOneLogin(@NonNull Context context) {
        startTargetActivity(context,OneLoginActivity.class);
    }

    @Override
    public void startVerifyCode(@NonNull Context context, String isThirdPartName, Map<String, Object> omegaParams, LoginListeners.VerifyCodeListener listener) {
        // The listener, the third-party name and the omega params are all set before
        // startActivity, so VerifyCodeActivity finds them in place when it starts.
        ListenerManager.setVerifyCodeListener(listener);
        LoginThirdApi.setThirdPartyParam(isThirdPartName);
        Intent intent = new Intent(context, VerifyCodeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        LoginOmegaUtil.addOmegaParams(omegaParams);
        context.startActivity(intent);
    }

    @Override
    public void logout(Context context) {
        // A fresh LoginOutManager is created for each logout call.
        new LoginOutManager().logout(context);
    }

    @Override
    public void startSetPassword(@NonNull Context context,LoginListeners.ModifyPasswordListener listener) {
        startTargetActivity(context, SetPwdActivity.class);
        ListenerManager.setModifyPasswordListener(listener);
    }

    @Override
    public void startBizLogin(Context context, int bizId) {
        LoginLog.log("startBizLogin bizId:"+bizId);
        // The bizId is stored before any check, so whichever screen follows can read it. If the
        // user is logged in and bizId is already authorised, for example a second call for the
        // same bizId after authorising, nothing is launched.
        LoginStore.getInstance().setBizId(bizId);
        // 1、判断是否登录
        if (!OneLoginFacade.getStoreApi().isLoggedIn()) {
            LoginLog.log("startBizLogin login activity");
            // 2、登陆
            startTargetActivity(context, OneLoginActivity.class);
        } else if(!OneLoginFacade.getStoreApi().isBizAuthorized(bizId)) {
            // 3、判断是否授权
            LoginLog.log("startBizLogin BizAuthor activity");
            startTargetActivity(context, BizAuthorActivity.class);
        }
    }

    @Override
    public void startOneLoginForFragmentResult(@NonNull Fragment fragment, int requestCode) {
        // getActivity() returns null when the fragment is not attached, so call this only while it
        // is attached. The result comes back to the fragment's onActivityResult.
        Intent intent = new Intent(fragment.getActivity(), OneLoginActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }
}
