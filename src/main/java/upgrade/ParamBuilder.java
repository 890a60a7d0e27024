/*
 * Fills a map supplied by the caller with upgrade request parameters: fixed app and network
 * values, device details, and common values drawn from optional getters and settings in
 * UpgradeConfig. Each method writes into the map it is given and returns nothing, so a later put
 * with the same key overwrites an earlier one. An optional value is skipped when its getter is
 * null or its setting is empty.
 */
package upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.upgrade.sdk.UpgradeConfig;

import java.util.Map;

import user.UserInfo;
import util.NetworkInfo;
import util.SdkInfo;

/**
 * 填充参数
 */
public class ParamBuilder {
    /**
     * 基本参数，即也是公参
     * 
     * @param context 上下文
     * @param param 参数列表
     */
    public void putBaseParams(Context context, Map<String, String> param) {
        // 操作系统（"android"||"ios"）
        param.put(ParamKeys.OS_TYPE, "android");
        // 版本号（int）
        param.put(ParamKeys.VERSION_CODE, String.valueOf(SdkInfo.getVersionCode()));
        // 版本名(string)
        param.put(ParamKeys.VERSION, SdkInfo.getVersion());
        // 网络类型
        param.put(ParamKeys.NETWORK_TYPE, NetworkInfo.getNetworkType());
        // package name
        param.put(ParamKeys.APP_NAME, SdkInfo.getAppName());

        // OID is put unconditionally, whatever UserInfo returns.
        param.put(ParamKeys.OID, UserInfo.getInstance().getOid());

        // uid(需使用方设置)
        if (null != UpgradeConfig.uidGetter) {
        	// UID is added only when a uid getter is configured; putCommonParams writes the same
        	// key again with the value current at that time.
        	param.put(ParamKeys.UID, UpgradeConfig.uidGetter.getDidiPassengerUid());
        }
    }

    /**
     * 填写手机信息
     * 
     * @param context 上下文
     * @param param 参数列表
     */
    public void putDeviceParams(Context context, Map<String, String> param) {
    	//手机型号(string)
    	param.put(ParamKeys.MODEL, SdkInfo.getModel());
        //Android系统版本号(string)
    	param.put(ParamKeys.OS_VERSION, SdkInfo.getOsVersion());
        //分辨率(string)
    	param.put(ParamKeys.PIXELS, SdkInfo.getPixels());
    	//cpu名称(string)
    	param.put(ParamKeys.CPU, SdkInfo.getCpu());
    	//cpu abi(string)
    	param.put(ParamKeys.CPU_ABI, SdkInfo.getCpuAbi());
    	// brand 品牌
    	param.put(ParamKeys.BRAND, SdkInfo.getBrand());
    	//sdk版本号(string)
    	param.put(ParamKeys.SDK_VERSION, "2.2.48-androidx");
    }

    /**
     * 通用请求参数
     * 
     * @param params 参数列表
     */
    public void putCommonParams(Map<String, String> params) {
        // cityId
        if (null != UpgradeConfig.cityIdGetter) {
        	params.put(ParamKeys.CITY_ID, UpgradeConfig.cityIdGetter.getCityId());
        }
        // uid
        if (null != UpgradeConfig.uidGetter) {
        	params.put(ParamKeys.UID, UpgradeConfig.uidGetter.getDidiPassengerUid());
        }
        
        // lang
        if (null != UpgradeConfig.languageGetter) {
        	params.put(ParamKeys.LANG, UpgradeConfig.languageGetter.getLanguage());
        }
        
        // 额外参数
        if (null != UpgradeConfig.extraParams && UpgradeConfig.extraParams.size() > 0) {
            // Extras are copied after city, uid and lang, so an extra entry using one of those
            // keys replaces it; biz name, biz id and channel come later and in turn override any
            // extras with the same keys.
            params.putAll(UpgradeConfig.extraParams);
        }

        // 场景标识 , 可选
        if (UpgradeConfig.businessNameGetter != null) {
        	params.put(ParamKeys.BIZ_NAME, UpgradeConfig.businessNameGetter.getBusinessName());
        }
        
        // 场景ID，可选
        if (UpgradeConfig.businessIdGetter != null) {
        	// Concatenating with an empty string turns the business id into text whatever its
        	// type; for example, 42 becomes "42".
        	params.put(ParamKeys.BIZ_ID, (UpgradeConfig.businessIdGetter.getBusinessId())+"");
        }

        // 渠道参数
        if (!TextUtils.isEmpty(UpgradeConfig.channel)) {
        	params.put(ParamKeys.CHANNEL, UpgradeConfig.channel);
        }
    }

}
