/*
 * Keeps process-wide static references to the callbacks the login module uses, so any part of the
 * app can register a handler and any login screen can look it up without passing objects along.
 * There are two kinds of slot. Single-handler slots are static fields: a setter overwrites the
 * stored value and a getter returns whatever was last stored, or null if nothing was ever set.
 * Multi-handler slots are ConcurrentLinkedQueue instances: callers add and remove entries, and
 * readers iterate the queue that the getter returns. All of this state is static and shared by
 * every caller, and nothing here resets it, so a handler stays registered until it is overwritten
 * or removed.
 */
package com.didi.unifylogin.listener;

import com.didi.unifylogin.listener.LoginListeners.BizLoginListener;
import com.didi.unifylogin.listener.LoginListeners.CancelAccFinishListener;
import com.didi.unifylogin.listener.LoginListeners.CustomStateFragment;
import com.didi.unifylogin.listener.LoginListeners.ExtraInfoListener;
import com.didi.unifylogin.listener.LoginListeners.FaceListener;
import com.didi.unifylogin.listener.LoginListeners.GetParamsListener;
import com.didi.unifylogin.listener.LoginListeners.GlobalizationListener;
import com.didi.unifylogin.listener.LoginListeners.GuidePermissionsDelegate;
import com.didi.unifylogin.listener.LoginListeners.LoadingViewListener;
import com.didi.unifylogin.listener.LoginListeners.LocationListener;
import com.didi.unifylogin.listener.LoginListeners.LoginBaseActivityDelegate;
import com.didi.unifylogin.listener.LoginListeners.LoginInterceptor;
import com.didi.unifylogin.listener.LoginListeners.LoginJumpListener;
import com.didi.unifylogin.listener.LoginListeners.LoginListener;
import com.didi.unifylogin.listener.LoginListeners.LoginOutListener;
import com.didi.unifylogin.listener.LoginListeners.ModifyEmailListener;
import com.didi.unifylogin.listener.LoginListeners.ModifyPasswordListener;
import com.didi.unifylogin.listener.LoginListeners.MultiFactorListener;
import com.didi.unifylogin.listener.LoginListeners.PrivacyListener;
import com.didi.unifylogin.listener.LoginListeners.SetCellListener;
import com.didi.unifylogin.listener.LoginListeners.TokenListener;
import com.didi.unifylogin.listener.LoginListeners.VerifyCodeListener;
import com.didi.unifylogin.listener.LoginListeners.WebViewListener;
import com.didi.unifylogin.listener.LoginListeners.WhatsAppListener;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * <p>功能描述</p>  监听管理类
 */
public class ListenerManager {

    /**
     * Each single-handler field holds at most one handler, and calling its setter again replaces
     * the earlier one. Because the fields are public, code can also assign them directly without
     * going through the setters.
     */
    public static FaceListener faceListener;
    public static CancelAccFinishListener cancelAccFinishListener;
    public static PrivacyListener privacyListener;
    public static ExtraInfoListener extraInfoListener;
    public static CustomStateFragment customStateFragment;
    public static GlobalizationListener globalizationListener;
    public static LoginInterceptor loginInterceptor;
    public static GuidePermissionsDelegate guidePermissionsDelegate;
    public static LoginBaseActivityDelegate loginBaseActivityDelegate;
    public static ModifyEmailListener modifyEmailListener;
    public static WhatsAppListener whatsAppListener;
    /**
     * ConcurrentLinkedQueue lets one thread iterate while another adds or removes, without a
     * ConcurrentModificationException. Iteration follows insertion order, and the queue rejects
     * null elements with a NullPointerException.
     */
    public static ConcurrentLinkedQueue<LoginListener> loginListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginJumpListener> loginJumpListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<LoginOutListener> loginOutListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<TokenListener> tokenListeners = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<BizLoginListener> bizLoginListeners = new ConcurrentLinkedQueue<>();
    public static MultiFactorListener multiFactorListener;
    public static LoadingViewListener loadingViewListener;

    /**
     * Holds null until setWebViewListener stores a handler, so callers of the getter must handle
     * null.
     */
    public static WebViewListener webViewListener;

    /**
     * Overwrites any earlier handler, and the old one is dropped without being told. Passing null
     * clears the slot.
     */
    public static void setWebViewListener(WebViewListener listener) {
        ListenerManager.webViewListener = listener;
    }

    public static void setWhatsAppListener(WhatsAppListener listener) {
        ListenerManager.whatsAppListener = listener;
    }

    /**
     * Removes only the first entry that equals the argument. If the same listener was added twice,
     * one copy stays registered. The caller is not told whether anything was removed.
     */
    public static void removeBizLoginListener(BizLoginListener BizFunctionListener) {
        bizLoginListeners.remove(BizFunctionListener);
    }

    public static void setMultiFactorListener(MultiFactorListener multiFactorListener) {
        ListenerManager.multiFactorListener = multiFactorListener;
    }

    public static MultiFactorListener getMultiFactorListener() {
        return multiFactorListener;
    }

    public static WebViewListener getWebViewListener() {
        return webViewListener;
    }

    /**
     * Returns the live shared queue, not a copy, so an add or remove made through the returned
     * object changes what every other caller sees.
     */
    public static ConcurrentLinkedQueue<LoginListener> getLoginListeners() {
        return loginListeners;
    }

    /**
     * Although declared below the earlier fields, this static field behaves the same: it starts as
     * null and changes only through setLocationListener or direct assignment.
     */
    public static LocationListener locationListener;

    public static LocationListener getLocationListener() {
        return locationListener;
    }

    public static ModifyEmailListener getModifyEmailListener() {
        return modifyEmailListener;
    }

    public static ConcurrentLinkedQueue<TokenListener> getTokenListeners() {
        return tokenListeners;
    }

    public static WhatsAppListener getWhatsAppListener() {
        return whatsAppListener;
    }

    /**
     * Single slot read by getGetParamsListener, which returns null until setGetParamsListener has
     * run.
     */
    public static GetParamsListener getParamsListener;

    public static ModifyPasswordListener modifyPasswordListener;

    /**
     * Last call wins. Stores the argument as-is, including null.
     */
    public static void setExtraInfoListener(ExtraInfoListener extraInfoListener) {
        ListenerManager.extraInfoListener = extraInfoListener;
    }

    public static ModifyPasswordListener getModifyPasswordListener() {
        return modifyPasswordListener;
    }

    public static void setLoginBaseActivityDelegate(LoginBaseActivityDelegate loginBaseActivityDelegate) {
        ListenerManager.loginBaseActivityDelegate = loginBaseActivityDelegate;
    }

    public static ExtraInfoListener getExtraInfoListener() {
        return extraInfoListener;
    }

    /**
     * Removes one equal entry, so a listener added n times needs n calls before it stops being
     * iterated.
     */
    public static void removeTokenListener(TokenListener tokenListener) {
        tokenListeners.remove(tokenListener);
    }

    public static void setGetParamsListener(GetParamsListener getParamsListener) {
        ListenerManager.getParamsListener = getParamsListener;
    }

    /**
     * There is no duplicate check. Adding the same instance twice puts it in the queue twice, so
     * code iterating the queue reaches it twice. A null argument throws a NullPointerException
     * from the queue.
     */
    public static void addBizLoginListener(BizLoginListener BizFunctionListener) {
        bizLoginListeners.add(BizFunctionListener);
    }


    public static LoadingViewListener getLoadingViewListener() {
        return loadingViewListener;
    }

    /**
     * Removes one matching jump listener. Nothing happens if it is absent.
     */
    public static void removeLoginJumpListener(LoginJumpListener listener) {
        loginJumpListeners.remove(listener);
    }

    public static GlobalizationListener getGlobalizationListener() {
        return globalizationListener;
    }

    public static CancelAccFinishListener getCancelAccFinishListener() {
        return cancelAccFinishListener;
    }

    /**
     * Appends to the end of the queue, so a logout listener added later comes after earlier ones
     * during iteration. A duplicate is kept as a second entry.
     */
    public static void addLoginOutListener(LoginOutListener loginOutListener) {
        loginOutListeners.add(loginOutListener);
    }

    public static void setCancelAccFinishListener(CancelAccFinishListener cancelAccFinishListener) {
        ListenerManager.cancelAccFinishListener = cancelAccFinishListener;
    }

    public static GuidePermissionsDelegate getGuidePermissionsDelegate() {
        return guidePermissionsDelegate;
    }

    public static void setGlobalizationListener(GlobalizationListener globalizationListener) {
        ListenerManager.globalizationListener = globalizationListener;
    }

    /**
     * Appends without checking for duplicates, so each call adds one more entry to iterate. A null
     * argument fails with a NullPointerException.
     */
    public static void addLoginListener(LoginListener listener) {
        loginListeners.add(listener);
    }

    public static void setModifyEmailListener(ModifyEmailListener modifyEmailListener) {
        ListenerManager.modifyEmailListener = modifyEmailListener;
    }

    public static void setModifyPasswordListener(ModifyPasswordListener modifyPasswordListener) {
        ListenerManager.modifyPasswordListener = modifyPasswordListener;
    }

    /**
     * Hands out the live queue. Iteration reflects adds and removes made concurrently by other
     * threads, but it does not guarantee to see them.
     */
    public static ConcurrentLinkedQueue<LoginJumpListener> getLoginJumpListeners() {
        return loginJumpListeners;
    }

    public static GetParamsListener getGetParamsListener() {
        return getParamsListener;
    }

    public static ConcurrentLinkedQueue<LoginOutListener> getLoginOutListeners() {
        return loginOutListeners;
    }

    /**
     * Removes one occurrence, matched by equals, so registering twice and removing once leaves the
     * listener registered.
     */
    public static void removeLoginListener(LoginListener listener) {
        loginListeners.remove(listener);
    }

    /**
     * Writes to verifyCodeListener, which is declared further down. The parameter name differs
     * from the field name, but the effect matches the other setters.
     */
    public static void setVerifyCodeListener(VerifyCodeListener mVerifyCodeListener) {
        ListenerManager.verifyCodeListener = mVerifyCodeListener;
    }

    public static VerifyCodeListener getVerifyCodeListener() {
        return verifyCodeListener;
    }

    public static SetCellListener getSetCellListener() {
        return setCellListener;
    }

    public static LoginBaseActivityDelegate getLoginBaseActivityDelegate() {
        return loginBaseActivityDelegate;
    }

    public static PrivacyListener getPrivacyListener() {
        return privacyListener;
    }

    public static CustomStateFragment getCustomStateFragment() {
        return customStateFragment;
    }

    public static void setCustomStateFragment(CustomStateFragment customStateFragment) {
        ListenerManager.customStateFragment = customStateFragment;
    }

    /**
     * Appends a jump listener to the shared queue. Repeating the same instance creates another
     * entry.
     */
    public static void addLoginJumpListener(LoginJumpListener loginJumpListener) {
        loginJumpListeners.add(loginJumpListener);
    }

    public static void setLocationListener(LocationListener locationListener) {
        ListenerManager.locationListener = locationListener;
    }

    public static LoginInterceptor getLoginInterceptor() {
        return loginInterceptor;
    }

    public static FaceListener getFaceListener() {
        return faceListener;
    }

    /**
     * Appends a token listener. Every copy added stays in the queue until it is removed.
     */
    public static void addTokenListener(TokenListener listener) {
        tokenListeners.add(listener);
    }

    public static void setPrivacyListener(PrivacyListener privacyListener) {
        ListenerManager.privacyListener = privacyListener;
    }

    public static void setLoadingViewListener(LoadingViewListener loadingViewListener) {
        ListenerManager.loadingViewListener = loadingViewListener;
    }

    public static void setLoginInterceptor(LoginInterceptor loginInterceptor) {
        ListenerManager.loginInterceptor = loginInterceptor;
    }

    /**
     * Returns the same queue object that addBizLoginListener and removeBizLoginListener change.
     */
    public static ConcurrentLinkedQueue<BizLoginListener> getBizLoginListeners() {
        return bizLoginListeners;
    }

    public static void setFaceListener(FaceListener faceListener) {
        ListenerManager.faceListener = faceListener;
    }

    /**
     * Stores into setCellListener, declared after this method. Java allows this because the method
     * reads the field at run time.
     */
    public static void setSetCellListener(SetCellListener setCellListener) {
        ListenerManager.setCellListener = setCellListener;
    }

    /**
     * These two statics are declared after the methods that use them, and both start as null like
     * the other single slots.
     */
    public static VerifyCodeListener verifyCodeListener;
    public static SetCellListener setCellListener;

    /**
     * Removes one equal logout listener from the queue.
     */
    public static void removeLoginOutListener(LoginOutListener loginOutListener) {
        loginOutListeners.remove(loginOutListener);
    }

    /**
     * Overwrites the stored delegate, and getGuidePermissionsDelegate then returns this value, or
     * null if null was passed.
     */
    public static void setGuidePermissionsDelegate(GuidePermissionsDelegate guidePermissionsDelegate) {
        ListenerManager.guidePermissionsDelegate = guidePermissionsDelegate;
    }


}
