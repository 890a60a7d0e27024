/*
 * Contract through which the host app supplies the identity, location, locale and signing values
 * for login requests. It also supplies a host URL, a page URL and a page version resolved from a
 * Context.
 */
package com.didi.unifylogin.base.net;

import android.content.Context;

public interface LoginNetParamListener {

    String getHostUrl(Context context);

    String getPageUrl(Context context);

    int getPageVersion(Context context);

    //外部必须实现的参数方法
    int getAppId();

    String getToken();

    //城市ID
    int getCityId();

    //国家ID
    int getCountryId();

    String getSessionId();

    //角色
    int getRole();

    //地图类型
    String getMapType();

    //语言
    String getLanguage();

    String getSignature();

    //Lat
    double getLat();

    //Lng
    double getLng();
}
