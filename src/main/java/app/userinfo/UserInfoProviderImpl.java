package app.userinfo;

import android.content.Context;

import com.didi.sdk.business.api.AppInfo;
import com.didi.sdk.business.api.DriverInfo;
import com.didi.sdk.foundation.location.CityIdUtil;
import com.didi.sdk.foundation.push.SpiDepsApi;
import com.didi.unifylogin.api.OneLoginFacade;

import registry.RegisterModule;
import util.DeviceInfo;

/**
 * The logged-in driver as the app knows him: his login, city and device. The app keeps no app or
 * business type number or channel id for him, so those are 0.
 */
@RegisterModule(UserInfoProvider.class)
public class UserInfoProviderImpl implements UserInfoProvider {

    @Override
    public String getToken() {
        return DriverInfo.getInstance().getToken();
    }

    @Override
    public String getUserId() {
        return DriverInfo.getInstance().getUid();
    }

    @Override
    public String getSessionId() {
        return OneLoginFacade.getStore().getSessionId();
    }

    @Override
    public String getPlatform() {
        return "android";
    }

    @Override
    public int getAppType() {
        return 0;
    }

    @Override
    public int getBizType() {
        return 0;
    }

    @Override
    public int getChannelId() {
        return 0;
    }

    @Override
    public String getChannelName() {
        return AppInfo.getInstance().getAppMarketChannel();
    }

    @Override
    public int getCityId() {
        return SpiDepsApi.getCityId();
    }

    @Override
    public String getCityName() {
        return CityIdUtil.getInstance().getCityName();
    }

    @Override
    public String getDeviceId(Context context) {
        return DeviceInfo.getDeviceId();
    }
}
