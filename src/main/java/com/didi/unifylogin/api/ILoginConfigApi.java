/*
 * Declares the setters a host app uses to configure the login module. They cover which sign-in
 * methods are offered (email, password, SMS, quick login, WhatsApp, registration), the country
 * code and whitelist, the agreement terms and checkbox, network hosts, theme, loading and
 * interceptor switches, and delegates. Law carries one clickable agreement entry for setLawList,
 * and Law.create is the factory that turns incomplete input into null instead of an entry.
 */
package com.didi.unifylogin.api;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.unifylogin.listener.LoginListeners;

import java.util.List;
import java.util.Map;

public interface ILoginConfigApi {

    /**
     * 设置是否开启邮箱登录
     */
    void setEmailLoginEnabled(boolean isOpen);

    /**
     * 设置是否开启密码登录
     */
    void setPasswordLoginEnabled(boolean isOpen);

    /**
     * 设置手机号登录
     */
    void setSmsLoginEnabled(boolean isOpen);

    /**
     * 设置国别码
     */
    void setCountryCode(String countryCode);

    void setCountryWhitelist(List<String> countryWhitelist);


    void setLawList(List<Law> lawList);

    /**
     * 是否开启一键登录功能
     */
    void setQuickLoginEnabled(boolean isOpen);

    void setRegisterEnabled(boolean isOpen);


    /**
     * One agreement entry: the text to show, its colour as a packed ARGB int, and the URL it
     * opens. The fields are public and mutable, so the getters and direct field access always see
     * the same values.
     */
    class Law {

        @NonNull
        public String text;
        @ColorInt
        public int color;
        @NonNull
        public String url;

        public Law(@NonNull String text, @ColorInt int color, @NonNull String url) {
            this.text = text;
            this.color = color;
            this.url = url;
        }

        @NonNull
        public String getText() {
            return text;
        }

        public @NonNull
        String getUrl() {
            return url;
        }

        @ColorInt
        public int getColor() {
            return color;
        }

        /**
         * Returns null instead of a Law when text or url is null or empty, so callers building a
         * list must skip null results. For example, create("Terms", color, null) yields null.
         */
        @Nullable
        public static Law create(String text, @ColorInt int color, String url) {
            if (TextUtils.isEmpty(text) || TextUtils.isEmpty(url)) {
                return null;
            }
            return new Law(text, color, url);
        }
    }

    /**
     * 设置WhatsApp
     */
    void setWhatsAppEnabled(boolean isOpen);

    void setNetDomain(String domain);

    /**
     * Takes a STYLE_ constant from the implementation, which maps it to a theme resource;
     * setLoginType takes the resource id directly.
     */
    @Deprecated
    void setLoginStyleRes(int styleRes);

    void setLoadingEnabled(boolean isOpen);

    void setFlagA(boolean open);

    void setFlagB(boolean open);

    void setFlagC(boolean open);

    void setOmegaParams(Map<String, Object> omegaParam);

    void setPreferenceInt(String key, int value);

    void setApiHost(String key);

    void setInterceptorEnabled(boolean isOpen);

    void setGuidePermissionsDelegate(LoginListeners.GuidePermissionsDelegate delegate);

    void setStringConfig(String key);

    void setIntConfig(int key);

    void setBaseActivityDelegate(LoginListeners.LoginBaseActivityDelegate delegate);

    void setNetEnvironment(String key);

    /**
     * 设置是否要显示协议条款
     */
    void setTermsEnabled(boolean isOpen);

    /**
     * 设置同意协议按钮是否勾选
     */
    void setAgreementChecked(boolean agreementChecked);

    /**
     * 设置登录页的主题样式资源
     */
    void setLoginType(int agreementJumpType);
}
