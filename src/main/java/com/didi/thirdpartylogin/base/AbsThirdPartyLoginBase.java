package com.didi.thirdpartylogin.base;

import android.app.Activity;
import android.content.Intent;

/**
 * 第三方登录抽象基类，具体的第三方登录需要实现该类
 */
public abstract class AbsThirdPartyLoginBase {
    public String tag;
    /**
     * This is the callback for the pending login. It is null once notifySuccess or notifyFailure
     * has run.
     */
    public ThirdPartyLoginListener listener = null;
    /**
     * app key
     */
    public String appKey;

    /**
     * 登录类型
     */
    public int type;


    public AbsThirdPartyLoginBase(String tag) {
        this.tag = tag;
    }

    /**
     * 客户登录接口，参数{@code Activity}为上下文环境，{@code listener}为回调的监听对象。
     * 成功或者失败都需要调用相应的通知方法:{@link #notifySuccess(String, String)} 和{@link #notifyFailure(Exception)}
     *
     * @param activity 上下文环境
     * @param listener 登录监听接口对象
     */
    public abstract void login(Activity activity, ThirdPartyLoginListener listener);

    /**
     * 是否支持一键登录
     *
     * @return true 支持  false 不支持
     */
    public boolean supportsOneKey() {
        // Defaults to no one-key support. Subclasses that offer it override this.
        return false;
    }

    /**
     * 登录成功通知函数
     *
     * @param platformId 登录sdk对应平台用户Id
     * @param accesstoken
     */
    public void notifySuccess(String platformId, String accesstoken) {
        log(getName() + "获取成功");
        if (listener != null) {
            listener.onLoginSuccess(platformId, accesstoken);
            // Clearing the listener means only the first success or failure reaches the caller.
            // The login implementation must set this field again for every attempt.
            listener = null;
        }
    }

    /**
     * 获取登录类型接口
     *
     * @return 登录类型
     */
    public int getType() {
        return type;
    }

    /**
     * 设置登录类型方法
     *
     * @param type 登录类型
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 第三方登录对应名称
     *
     * @return ThirdPartyLogin对应名称
     */
    public abstract String getName();

    /**
     * 由子类提供的另一个描述字符串
     */
    public abstract String getDisplayName();

    /**
     * 是否使用此种方式登录，默认使用，子类可以重写以便取消
     * @return true：使用，false：不使用
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * 登录失败通知函数
     *
     * @param e 跟随失败抛出的异常
     */
    public void notifyFailure(final Exception e) {
        // A null exception is allowed, and then only the name is logged.
        log(getName() + "获取失败" + (e == null ? "" : e.toString()));
        if (listener != null) {
            listener.onFailure(e);
            listener = null;
        }
    }

    public void log(String msg) {
        ThirdPartyLoginManager.log(msg);
    }

    /**
     * 回调函数，该回调函数一般来自三方登录的activityresult
     *
     * @param resultCode 用户操作结果
     * @param requestCode 操作类型
     * @param data 其他数据
     */
    public abstract void onActivityResult(int resultCode, int requestCode, Intent data);
}
