/*
 * Picks the map vendor for the host app from its package name, with a few branches decided by
 * remote Apollo toggles, and exposes some single toggle reads. chooseMapVendor reads the package
 * name from the application context and tests it against the package constants in order. The first
 * matching branch returns a vendor. When no branch returns, the caller's vendor is used, or DIDI
 * if it is null. The other methods each read one toggle independently and share no state.
 */
package app.map.vendor;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import util.AppContextUtil;

/**
 * 地图厂商选择工具类
 */
public class MapVendorSelector {

    /**
     * Package-name constants matched against the host app's package in chooseMapVendor;
     * psngerPackage also gates isHawaiiGoogleTileEnabled.
     */
    public static final String psngerPackage = "com.sdu.didi.psnger";
    public static final String gsuiPackage = "com.sdu.didi.gsui";
    public static final String app99PaxPackage = "com.app99.pax";
    public static final String app99DriverPackage = "com.app99.driver";
    public static final String demoPackage = "com.didichuxing.map.maprouter.demo";
    public static final String demoHkPackage = "com.didichuxing.map.maprouter.demo.hk";
    public static final String demoJpPackage = "com.didichuxing.map.maprouter.demo.jp";
    public static final String demoTwPackage = "com.didichuxing.map.maprouter.demo.tw";
    public static final String gsuiHkPackage = "com.sdu.didi.gsui.hk";
    public static final String gsuiJpPackage = "com.sdu.didi.gsui.jp";
    public static final String gsuiTwPackage = "com.sdu.didi.gsui.tw";
    public static final String driverPackage = "com.didiglobal.driver";
    public static final String driverAuPackage = "com.didiglobal.driver.au";

    public static final String providerPackage = "com.didichuxing.provider";
    public static final String tencentVendor = "tencent";
    public static final String didiglobalKeyword = "didiglobal";
    public static final String mapTypeKey = "map_type";
    public static final String naviFeatureDefault = "NAVI_FEATURE";
    /**
     * Toggle keys passed to Apollo.getToggle; each read happens on every call, with no caching in
     * this class.
     */
    public static final String hwiNaviFeatureToggleKey = "didimap_android_hwi_navi_feature_toggle";
    public static final String mapTypeToggleKey = "didimap_android_map_type_toggle";
    public static final String demoGlobalPackage = "com.didichuxing.map.maprouter.demo.global";
    public static final String newMapTypeToggleKey = "didimap_android_new_map_type_toggle";
    public static final String psngerNewMapTypeToggleKey = "didimap_android_psger_new_maptype_toggle";
    public static final String shareTrackPackage = "com.didi.sharetrack";
    public static final String didiKeyword = "didi";
    public static final String passengerMapTypeToggleKey = "didimap_android_passenger_maptype_toggle";
    public static final String sofaDriverMapToggleKey = "sofa_driver_didi_map";
    public static final String hwiNaviBobaoToggleKey = "didimap_android_hwi_navi_bobao_toggle";
    public static final String hawaiiGoogleTileToggleKey = "hawaii_show_google_tile_toggle";

    /**
     * 开关下发的 navi_feature 配置值，开关关闭时返回空串
     */
    public static String getNaviFeatureValue() {
        // An open toggle with no NAVI_FEATURE param also yields the "" default, so callers cannot
        // tell that case from a closed toggle.
        IToggle itg = Apollo.getToggle(hwiNaviFeatureToggleKey);
        if (itg.allow()) {
            return itg.getExperiment().getParam(naviFeatureDefault, "");
        }
        return "";
    }

    /**
     * Returns true unconditionally; no toggle is consulted.
     */
    public static boolean isFeatureEnabled() {
        return true;
    }

    /**
     * 乘客端是否显示 google 瓦片
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {

        // A null context returns false before any toggle is read.
        if (context == null) {
            return false;
        }

        // Starting from "" keeps the equals call below from throwing when there is no application
        // context; "" matches no package, so the result is false.
        String pkgName = "";
        if (context.getApplicationContext() != null) {
            pkgName = AppContextUtil.getPackageName(context.getApplicationContext());
        }

        if (pkgName.equals(psngerPackage)) {
            // Only the passenger package reaches the toggle; every other package returns false.
            return Apollo.getToggle(hawaiiGoogleTileToggleKey, true).allow();
        }

        return false;
    }


    public static MapVendor chooseMapVendor(MapVendor mapVendor, Context context) {
        // With a null context or application context, pkg stays "" and matches no branch, so the
        // result comes from the final fallback.
        String pkg = "";
        if (context != null && context.getApplicationContext() != null) {
            pkg = AppContextUtil.getPackageName(context.getApplicationContext());
        }

        // For the passenger app, GOOGLE stays GOOGLE, and DMAP_ONLY, any other vendor and null all
        // become DIDI.
        if (pkg.equals(psngerPackage)) {
            //乘客端
            if (mapVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            } else if (mapVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            } else {
                return MapVendor.DIDI;
            }
        } else if (pkg.equals(gsuiPackage)) {
            //司机端
            return Apollo.getToggle(newMapTypeToggleKey).allow() ? MapVendor.TENCENT : MapVendor.DIDI;
        } else if (providerPackage.equals(pkg)) {
            //sofa 开关打开时使用 MapVendor.DIDI，否则按传入的厂商
            if (Apollo.getToggle(sofaDriverMapToggleKey).allow()) {
                // With the sofa toggle closed, this branch returns nothing and control drops to
                // the final fallback.
                return MapVendor.DIDI;
            }
         } else if (app99PaxPackage.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (app99DriverPackage.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (gsuiTwPackage.equals(pkg)) {
            //TW司机端
            return MapVendor.GOOGLE;
        } else if (demoPackage.equals(pkg)) {
            //Demo
            return MapVendor.DIDI;
        } else if (gsuiJpPackage.equals(pkg)) {
            //JP司机端
            return MapVendor.GOOGLE;
        } else if (gsuiHkPackage.equals(pkg)) {
            //HK司机端
            return MapVendor.DIDI;
        } else if (demoPackage.equals(pkg)) {
            return MapVendor.DIDI;
        } else if (demoTwPackage.equals(pkg)) {
            //TW Demo
            return MapVendor.GOOGLE;
        } else if (demoJpPackage.equals(pkg)) {
            //JP Demo
            return MapVendor.GOOGLE;
        } else if (demoHkPackage.equals(pkg)) {
            //HK Demo
            return MapVendor.DIDI;
        } else if (driverPackage.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (demoGlobalPackage.equals(pkg)) {
            return MapVendor.GOOGLE;
        } else if (driverAuPackage.equals(pkg)) {
            // The keyword test below needs indexOf > 0, so "didiglobal" must appear after the
            // first character; "a.didiglobal.x" gives 2 and maps to GOOGLE.
            return MapVendor.GOOGLE;
        } else if (pkg.indexOf(didiglobalKeyword) > 0) {
            //其他包名含 didiglobal 的应用
            return MapVendor.GOOGLE;
        } else if (shareTrackPackage.equals(pkg)) {
            //分享轨迹
            return MapVendor.DIDI;
        }

        // Reached by unmatched packages and by the provider package with its toggle closed; for
        // example, a null vendor becomes DIDI.
        return mapVendor == null ? MapVendor.DIDI : mapVendor;
    }

    public static boolean isMapTypeToggleEnabled() {
        // Reads the toggle on every call, so a remote change shows up on the next call.
        return Apollo.getToggle(mapTypeToggleKey).allow();
    }
}
