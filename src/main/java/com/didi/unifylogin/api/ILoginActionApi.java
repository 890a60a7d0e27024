package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.didi.unifylogin.listener.LoginListeners;

import java.util.Map;

/**
 * Entry points that open login-related screens. In LoginActionApi each accepts any Context; a
 * non-Activity context gets FLAG_ACTIVITY_NEW_TASK.
 */
public interface ILoginActionApi {

    /**
     * 启动一键登录
     * @param context context
     */
    void startOneLogin(@NonNull Context context);

    /**
     * state reaches the login screen as the LoginState.LOGIN_PAGE_STATE extra.
     */
    void startOneLoginWithState(@NonNull Context context,int state);

    /**
     * 已登录时启动设置手机号界面，否则启动登录
     * @param context context
     * @param listener listener
     */
    void startSetCell(@NonNull Context context, LoginListeners.SetCellListener listener);

    /**
     * 启动设置密码界面
     * @param context context
     * @param listener listener
     */
    void startSetPassword(@NonNull Context context, LoginListeners.ModifyPasswordListener listener);

    /**
     * 启动修改Email界面
     * @param context context
     * @param listener listener
     */
    void startModifyEmail(@NonNull Context context,LoginListeners.ModifyEmailListener listener);

    /**
     * 启动注销账号页面
     */
    void startCancelAccount(@NonNull Context context,LoginListeners.CancelAccFinishListener listener);

    /**
     * 启动验证二次密码界面
     * @param scene 二次密码验证场景
     * @param sessionId 验证uuid
     * @param listener 回调监听
     */
    void startMultiFactorAuth(@NonNull Context context, int scene, String sessionId, LoginListeners.MultiFactorListener listener);

    /**
     * 启动验证码验证界面
     * @param context context
     * @param listener listener
     */
    void startVerifyCode(@NonNull Context context, String isThirdPartName, Map<String, Object> omegaParams, LoginListeners.VerifyCodeListener listener);

    /**
     * @param context context
     */
    void logout(Context context);

    /**
     * 启动账号安全设置页面
     * @param context context
     */
    void startThirdPartySet(@NonNull Context context);

    /**
     * Opens login or the authorization screen for bizId, or nothing when both checks pass; see
     * LoginActionApi.
     */
    void startBizLogin(Context context, int bizId);


    /**
     * 通过一键登录带回调的方式
     *
     * @param activity activity
     * @param requestCode 区分是哪个模块请求
     */
    @Deprecated
    void startOneLoginForActivityResult(@NonNull Activity activity, int requestCode);

    /**
     * 通过一键登录带回调的方式
     *
     * @param fragment fragment
     * @param requestCode 区分是哪个模块请求
     */
    @Deprecated
    void startOneLoginForFragmentResult(@NonNull Fragment fragment, int requestCode);
}
