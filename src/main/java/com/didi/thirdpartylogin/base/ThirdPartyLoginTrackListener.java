package com.didi.thirdpartylogin.base;

import java.util.Map;

/**
 * 第三方登录埋点监听类
 */
public interface ThirdPartyLoginTrackListener {
    /**
     * 具体的使用方式可以使用{@link ThirdTrackUtil}
     *
     * @param loginBase 登录对象
     * @param event    当前事件
     * @param params  参数
     */
    public void onLoginTrack(AbsThirdPartyLoginBase loginBase, String event, Map<String ,Object> params);

    /**
     * @param loginBase 登录插件
     * @param event     当前事件
     */
    public void onLoginReport(String event, AbsThirdPartyLoginBase loginBase);

    /**
     * @param loginBase 登录插件
     * @param event     当前事件
     * @param scene     当前场景
     * @param params    参数
     */
    public void onLoginEvent(AbsThirdPartyLoginBase loginBase, String event, String scene, Map<String ,Object> params);

}
