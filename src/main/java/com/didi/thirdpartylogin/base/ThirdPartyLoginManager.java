/*
 * Holds process-wide static state for third-party login: a list of registered login providers, a
 * track listener, a log listener and one one-key login object. Providers go into a list that is
 * created on the first add; lookups match a platform string against each provider's getName and
 * skip providers whose isEnabled is false. log and trackAsync forward to whichever listener is set
 * and do nothing when none is. Callers must register providers and listeners before findLogin or
 * tracking can return anything useful.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import com.didi.thirdpartylogin.base.onekey.AbsOneKeyLogin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 第三方登录管理类
 * 通过{@link #addThirdPartyLogin(AbsThirdPartyLoginBase)} 添加第三方登录对象
 */
public class ThirdPartyLoginManager {
    /**
     * 第三方登录列表
     */
    public static List<AbsThirdPartyLoginBase> loginList;

    public static ThirdPartyLoginTrackListener trackListener;

    public static ThirdPartyLoginLogListener logListener;

    public static AbsOneKeyLogin oneKeyLogin;


    /**
     * 添加第三方登录平台
     * @param loginBase
     */
    public static void addThirdPartyLogin(AbsThirdPartyLoginBase loginBase) {
        if (loginBase == null) {
            log("addThirdPartyLogin is null ");
            return;
        }
        // The list stays null until the first add, so every reader here checks for null first.
        if (loginList == null) {
            loginList = new ArrayList<>();
        }
        log("addThirdPartyLogin :" + loginBase.getName());
        // No duplicate check: adding the same provider twice lists it twice.
        loginList.add(loginBase);
    }

    /**
     * 获取该第三方登录平台，如果所示第三方平台不存在，则返回Null
     *
     * @param platform 第三方登录平台字符串
     * @return 返回指定平台的登录对象，否则返回Null
     */
    public static AbsThirdPartyLoginBase findLogin(String platform) {
        if (!TextUtils.isEmpty(platform) && loginList != null) {
            for (AbsThirdPartyLoginBase loginBase : loginList) {
                // The first match in insertion order wins. With two providers named "x", the first
                // disabled and the second enabled, the second one is returned.
                if (platform.equals(loginBase.getName()) && loginBase.isEnabled()) {
                    return loginBase;
                }
            }
        }
        return null;
    }


    /**
     * 删除指定的第三方登录对象
     * @param loginBase
     */
    public static void removeThirdPartyLogin(AbsThirdPartyLoginBase loginBase){
        if(loginList == null){
            return;
        }
        // List.remove(Object) drops only the first equal element, so a provider that was added
        // twice stays listed once.
        loginList.remove(loginBase);
    }

    /**
     * 删除不支持的第三方登录平台,不支持的意思是指{@link AbsThirdPartyLoginBase#isEnabled()}为false的对象
     */
    public static void removeDisabledLogins(){
        // An empty or null list is left as it is.
        if(loginList != null && loginList.size() > 0){
            // Builds a new list instead of removing during iteration, which avoids
            // ConcurrentModificationException. Anyone still holding the old getLoginList result
            // keeps the unfiltered list.
            List<AbsThirdPartyLoginBase> originals = new ArrayList<>();
            for (AbsThirdPartyLoginBase bind : getLoginList()) {
                if (bind.isEnabled()) {
                    originals.add(bind);
                }
            }
            loginList = originals;
        }
    }


    /**
     * 判断是否所有的第三方平台都没有开启
     *
     * @return true:拥有开启的第三方平台
     * false：所有平台都没有开启
     */
    public static boolean hasEnabledLogin() {
        if (loginList == null) {
            return false;
        }
        for (AbsThirdPartyLoginBase loginBase : loginList) {
            if (loginBase.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取所有的第三方平台
     * @return 第三方平台数组
     */
    public static List<AbsThirdPartyLoginBase> getLoginList() {
        // Returns the live list itself, or null before the first add.
        return loginList;
    }

    /**
     * 设置埋点监听类
     *
     * @param trackListener 埋点监听类
     */
    public static void setTrackListener(ThirdPartyLoginTrackListener trackListener) {
        ThirdPartyLoginManager.trackListener = trackListener;
    }

    /**
     *
     * @deprecated
     * 通知第三方登录时间{@link ThirdPartyLoginTrackListener#onLoginReport(String, AbsThirdPartyLoginBase)}
     * 具体第三方登录的事件类型{@code eventType}定义可以参考{@link ThirdTrackConstants}
     * @param eventType 登录事件类型
     * @param loginBase 第三方登录对象
     */
    @Deprecated
    public static void reportEvent(String eventType,AbsThirdPartyLoginBase loginBase){
        if(trackListener != null && loginBase != null && !TextUtils.isEmpty(eventType)){
            trackListener.onLoginReport(eventType, loginBase);
        }
    }

    /**
     * 设置日志监听类
     * @param logListener 日志监听类
     */
    public static void setLogListener(ThirdPartyLoginLogListener logListener){
        // A null argument is ignored, so this method cannot clear a log listener once one is set.
        if(logListener != null){
            ThirdPartyLoginManager.logListener = logListener;
        }
    }

    /**
     * 记录日志方法
     * @param msg 日志内容
     */
    public static void log(String msg){
        // Null or empty messages are dropped, as is everything when no log listener is set.
        if(logListener != null && !TextUtils.isEmpty(msg)){
            logListener.onLog(msg);
        }
    }

    /**
     * 获取埋点监听类
     */
    public static ThirdPartyLoginTrackListener getTrackListener() {
        return trackListener;
    }

    /**
     * 在子线程中异步上报埋点
     * @param thirdPartyLoginBase 第三方登录对象
     * @param eventType 登录sdk对应的事件
     * @param scene 具体的场景
     * @param params 具体事件对应的参数
     */
    public static void trackAsync(final AbsThirdPartyLoginBase thirdPartyLoginBase,final String eventType,final String scene, final Map<String, Object> params){
        if(trackListener != null && thirdPartyLoginBase != null && !TextUtils.isEmpty(eventType)){
            // Each call creates its own single-thread executor. shutdown() at the end lets the
            // queued task finish and then ends the thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The listener is fetched again when the task runs, so a listener swapped in before
            // then gets the event. onLoginEvent is called before onLoginTrack.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // 混用，都调用一下
                    ThirdPartyLoginManager.getTrackListener().onLoginEvent(thirdPartyLoginBase, eventType, scene, params);
                    ThirdPartyLoginManager.getTrackListener().onLoginTrack(thirdPartyLoginBase, eventType, params);
                }
            });
            executor.shutdown();
        }
    }

    /**
     * Only one one-key login is held, and each call replaces the previous one.
     */
    public static void setOneKeyLogin(AbsOneKeyLogin oneKeyLogin){
        ThirdPartyLoginManager.oneKeyLogin = oneKeyLogin;
    }

    public static AbsOneKeyLogin getOneKeyLogin(){
        return oneKeyLogin;
    }

    /**
     * 绑定第三方登录方式
     * @deprecated
     * @param childLogin 用于完成登录验证的登录对象
     * @param loginType 绑定到的登录方式
     */
    @Deprecated
    public static void bindLogin(AbsThirdPartyLoginBase childLogin,String loginType){}
}
