// Stand-in for the sign-in SDK's account store (the passport server can't be had here), kept in
// memory: nobody is logged in until the app's own login hands a ticket to saveLoginInfo. Profile
// fields the server would fill (country, avatar, e-mail, name, session, password, business
// authorizations) stay empty.
package com.didi.unifylogin.store;

import android.text.TextUtils;

import com.didi.unifylogin.api.ILoginStoreApi;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;

public class LoginStore implements ILoginStoreApi {
    private static final LoginStore INSTANCE = new LoginStore();

    private volatile String token;
    private volatile String uid;
    private volatile long loginTime;
    private volatile int role;
    private volatile String phone;
    private volatile int bizId;

    public static LoginStore getInstance() {
        return INSTANCE;
    }

    /** The business that the next login or authorization is for. */
    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    @Override
    public void saveLoginInfo(String token, String uid, long loginTime, int role) {
        this.token = token;
        this.uid = uid;
        this.loginTime = loginTime;
        this.role = role;
    }

    /** Keeps the login that the passport server answered, now. */
    public void saveLoginResponse(BaseLoginSuccessResponse response, FragmentMessenger messenger) {
        saveLoginInfo(response.ticket, response.uid, System.currentTimeMillis(), response.role);
        setPhone(response.phone);
    }

    @Override
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(token);
    }

    @Override public String getToken() { return token; }
    @Override public String getUid() { return uid; }
    @Override public long getLastLoginTime() { return loginTime; }
    @Override public int getRole() { return role; }
    @Override public void setPhone(String phone) { this.phone = phone; }
    @Override public String getPhone() { return phone; }
    @Override public boolean isPhoneBound() { return !TextUtils.isEmpty(phone); }

    @Override public String getCountryCode() { return null; }
    @Override public String getAvatarUrl() { return null; }
    @Override public String getEmail() { return null; }
    @Override public String getName() { return null; }
    @Override public String getSessionId() { return null; }
    @Override public int getPreferenceInt(String key) { return 0; }
    @Override public boolean isPasswordSet() { return false; }
    @Override public boolean isBizAuthorized(int bizId) { return false; }
}
