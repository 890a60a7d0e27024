/*
 * Gathers into one abstract object every device, app, network, channel, user, screen and
 * push-source value the push stack asks for. Hardware IDs, version, network type, brand and model
 * are read through SystemUtil, and the OS name comes from the context MessageCenter stores. The
 * remaining values are fixed defaults. Every method has a body, so a subclass overrides only what
 * it needs, and the abstract modifier only means the class is used through such a subclass.
 */
package com.didi.sdk.messagecenter;

import android.content.Context;

import com.didi.sdk.push.OutPushDataGenerator;
import com.didi.sdk.util.SystemUtil;

import deviceinfo.AppInfo;
import deviceinfo.ChannelInfo;
import deviceinfo.DeviceInfo;
import deviceinfo.NetworkInfo;
import deviceinfo.PushSourceInfo;
import deviceinfo.ScreenInfo;
import deviceinfo.SerialInfo;
import deviceinfo.UserInfo;
import util.AppContextUtil;

public abstract class BaseDeviceInfo implements PushSourceInfo, SerialInfo, NetworkInfo, ChannelInfo,
        AppInfo, UserInfo, OutPushDataGenerator, ScreenInfo, DeviceInfo {
    /**
     * 此方法尽量返回固定值，定制channel
     */
    @Override
    public String getChannelId() {
        return SystemUtil.getChannelId();
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getAppSecret() {
        return "";
    }

    @Override
    public String getPushSource(Context context) {
        return "soso";
    }

    @Override
    public double getDensity(Context context) {
        // Both density getters default to 0 and nothing here reads the display, so a subclass must
        // override them to report a real value.
        return 0;
    }

    @Override
    public double getScreenDensity(Context context) {
        return 0;
    }

    @Override
    public String getUserId() {
        return "";
    }

    @Override
    public String getUserToken() {
        return "";
    }

    @Override
    public String getCpuSerialNo() {
        return SystemUtil.getCPUSerialno();
    }

    @Override
    public String getMacSerialNo() {
        return SystemUtil.getMacSerialno();
    }

    @Override
    public String getAndroidId() {
        return SystemUtil.getAndroidID();
    }

    @Override
    public String getNetworkType() {
        return SystemUtil.getNetworkType();
    }

    @Override
    public String getImei() {
        return SystemUtil.getIMEI();
    }

    @Override
    public int getVersionCode() {
        return SystemUtil.getVersionCode();
    }

    @Override
    public String getVersion() {
        return SystemUtil.getVersionName();
    }

    @Override
    public String getOS() {
        // MessageCenter.getAppContext returns the field set in MessageCenter.init, which stays
        // null until init has run.
        return AppContextUtil.getOsName(MessageCenter.getAppContext());
    }

    @Override
    public String getLang() {
        return "zh-CN";
    }

    @Override
    public String getBrand() {
        return SystemUtil.getBrand();
    }

    @Override
    public String getDeviceToken() {
        return "";
    }

    @Override
    public String getModel() {
        return SystemUtil.getModel();
    }
}
