package com.didi.unifylogin.base.presenter;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.utils.LoginState;

/**
 * resolveLoginState picks the next state and ends in switchToState. A null hint means the default
 * rule.
 */
public interface ILoginBasePresenter {

    /**
     * 当前场景设置
     *
     * @param scene 当前使用场景
     */
    void setScene(LoginScene scene);

    /**
     * Login成功时，触发该方法回调
     *
     * @param response 接口返回data
     */
    void handleLoginSuccess(BaseLoginSuccessResponse response);

    /**
     * 获取SceneId
     *
     * @return: sceneId
     */
    int getSceneId();

    /**
     * 跳转至下一个步骤
     *
     * @param nextStateHint 当前的状态，用于判断跳转至下一个状态
     */
    void resolveLoginState(LoginState nextStateHint);

    /**
     * 基于 resolveLoginState 方法，登陆状态判定最终落到该方法，跳转至指定节点
     *
     * @param targetState 最终跳转的指定节点
     */
    void switchToState(LoginState targetState);

    /**
     * Called when the view detaches. The base implementation does nothing.
     */
    void onDetach();

    /**
     * 跳转至下一个步骤，默认规则
     */
    void resolveDefaultState();

    /**
     * 获取当前场景
     *
     * @return scene
     */
    LoginScene getScene();
}
