package com.didi.thirdpartylogin.base;

import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp;

/**
 * 第三方登录监听类
 */
public interface ThirdPartyLoginListener {
    /**
     * 登录成功回调
     *
     * @param platformId 用户在该平台上的唯一标示
     * @param accesstoken 服务端获取用户信息的验证
     *
     */
    public void onLoginSuccess(String platformId, String accesstoken);

    /**
     * The base class never calls this. notifySuccess and notifyFailure call only onLoginSuccess
     * and onFailure.
     */
    public void onLoginResponse(ThirdPartyLoginResp response);

    /**
     * 登录失败回调
     *
     * @param e 具体异常对象
     *
     */
    public void onFailure(Exception e);
}
