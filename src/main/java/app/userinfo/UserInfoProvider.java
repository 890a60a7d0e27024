/*
 * Contract through which the host app supplies user, session, channel, city and device details,
 * located at runtime by UserInfoManager.
 */
package app.userinfo;

import android.content.Context;

import marker.ApiMarker;

@ApiMarker
public interface UserInfoProvider {
    String getToken();

    String getUserId();

    String getSessionId();

    String getPlatform();

    int getAppType();

    int getBizType();

    int getChannelId();

    String getChannelName();

    int getCityId();

    String getCityName();

    String getDeviceId(Context context);

}
