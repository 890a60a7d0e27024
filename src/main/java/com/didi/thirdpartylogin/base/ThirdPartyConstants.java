/*
 * String keys naming the three one-key login platforms, kept as shared constants.
 */
package com.didi.thirdpartylogin.base;

/**
 * 一键登录平台标识
 */
public class ThirdPartyConstants {
    public static final String mobPlatform ="oneKeyMob" ;
    public static final String aliPlatform = "oneKeyAli";
    public static final String clPlatform = "oneKeyCL";
}
