// Stand-in for the sign-in SDK's preferred config: what the app asks of the login screens, kept
// for them. The stand-in login screen reads its theme and terms links; the rest only stays set.
package com.didi.unifylogin.api;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoginPreferredConfig {
    private static volatile boolean agreementChecked;
    private static volatile boolean emailLoginEnabled;
    private static volatile boolean flagA;
    private static volatile boolean flagB;
    private static volatile boolean flagC;
    private static volatile boolean interceptorEnabled;
    private static volatile boolean loadingEnabled;
    private static volatile boolean passwordLoginEnabled;
    private static volatile boolean quickLoginEnabled;
    private static volatile boolean registerEnabled;
    private static volatile boolean smsLoginEnabled;
    private static volatile boolean termsEnabled;
    private static volatile boolean whatsAppEnabled;
    private static volatile String countryCode;
    private static volatile List<String> countryWhitelist;
    private static volatile int intConfig;
    private static volatile String stringConfig;
    private static volatile LoginTextAdapter textAdapter;
    private static volatile int loginType;
    private static volatile List<ILoginConfigApi.Law> lawList = Collections.emptyList();
    private static final Map<String, Integer> preferenceInts = new HashMap<>();

    private LoginPreferredConfig() {
    }

    public static void setAgreementChecked(boolean value) {
        agreementChecked = value;
    }

    public static void setEmailLoginEnabled(boolean value) {
        emailLoginEnabled = value;
    }

    public static void setFlagA(boolean value) {
        flagA = value;
    }

    public static void setFlagB(boolean value) {
        flagB = value;
    }

    public static void setFlagC(boolean value) {
        flagC = value;
    }

    public static void setInterceptorEnabled(boolean value) {
        interceptorEnabled = value;
    }

    public static void setLoadingEnabled(boolean value) {
        loadingEnabled = value;
    }

    public static void setPasswordLoginEnabled(boolean value) {
        passwordLoginEnabled = value;
    }

    public static void setQuickLoginEnabled(boolean value) {
        quickLoginEnabled = value;
    }

    public static void setRegisterEnabled(boolean value) {
        registerEnabled = value;
    }

    public static void setSmsLoginEnabled(boolean value) {
        smsLoginEnabled = value;
    }

    public static void setTermsEnabled(boolean value) {
        termsEnabled = value;
    }

    public static void setWhatsAppEnabled(boolean value) {
        whatsAppEnabled = value;
    }

    public static void setCountryCode(String value) {
        countryCode = value;
    }

    public static void setCountryWhitelist(List<String> value) {
        countryWhitelist = value;
    }

    public static void setIntConfig(int value) {
        intConfig = value;
    }

    public static void setStringConfig(String value) {
        stringConfig = value;
    }

    public static void setTextAdapter(LoginTextAdapter value) {
        textAdapter = value;
    }

    public static void setPreferenceInt(String key, int value) {
        synchronized (preferenceInts) {
            preferenceInts.put(key, value);
        }
    }

    /** The login screens' theme, a style resource; 0 for the default. */
    public static void setLoginType(int type) {
        loginType = type;
    }

    public static int getLoginType() {
        return loginType;
    }

    /** The terms links shown on the login screen; null leaves none. */
    public static void setLawList(List<ILoginConfigApi.Law> laws) {
        lawList = laws == null ? Collections.emptyList() : laws;
    }

    public static List<ILoginConfigApi.Law> getLawList() {
        return lawList;
    }
}
