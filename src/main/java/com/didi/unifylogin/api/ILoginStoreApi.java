/*
 * Reads the stored login session and profile, including token, uid, role, contact details, country
 * code and per-business authorisation. saveLoginInfo records a session and setPhone updates the
 * number.
 */
package com.didi.unifylogin.api;

public interface ILoginStoreApi {

    void saveLoginInfo(String token, String uid, long loginTime, int role);

    /**
     * 获取国别码
     */
    String getCountryCode();

    String getAvatarUrl();

    String getEmail();

    String getPhone();

    String getToken();

    String getName();

    String getSessionId();

    void setPhone(String phone);

    int getPreferenceInt(final String key);

    boolean isPasswordSet();

    boolean isPhoneBound();

    long getLastLoginTime();

    boolean isLoggedIn();

    String getUid();

    int getRole();

    boolean isBizAuthorized(int bizId);
}
