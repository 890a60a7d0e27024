/*
 * Shared event names and parameter keys for one-key login tracking, passed as eventType, scene and
 * param keys through ThirdTrackUtil and ThirdPartyLoginManager.trackAsync.
 */
package com.didi.thirdpartylogin.base;

/**
 * @description: 一键登录埋点
 */
public class ThirdTrackConstants {

//    ****通用字段***
    public static final String pageView = "pageview";  //页面加载完成
    public static final String click = "click";    //主动点击事件
    public static final String event = "event";
    /**
     * A scene value, given as sceneName so it reaches onLoginEvent.
     */
    public static final String prenumberScene = "prenumber_scene";
    public static final String water = "woater";
    public static final String elapse = "elapse";  //耗时
    public static final String supplier = "supplier";  //运营商
    public static final String preState = "pre_state";  //预登录是否加载完毕
    public static final String tokenFrom = "token_from";   //获取token的来源
    public static final String prefetchNumberState = "prefetch_number_state"; //预取号状态是否加载完毕
    public static final String scene ="scene";

//    ****免密登录支持情况埋点***
    public static final String checkSwitch ="pub_pas_one_click_login_check_sw"; //免密前置判断接口返回是否可以的埋点
    public static final String checkWrongSwitch ="pub_pas_one_click_login_checkwrg_sw"; //免密前置判断接口返回重验证的埋点
//    ****获取授权token接口成功返回的埋点*****
    public static final String tokenOkSwitch ="pub_pas_one_click_login_token_ok_sw"; //获取token成功返回的埋点
    public static final String tokenWrongSwitch ="pub_pas_one_click_login_token_wrg_sw"; //获取token重验证返回的埋点

//    ****预取号***
    public static final String prefetchNumber = "prefetch_number";
    public static final String prefetchNumberOkSwitch ="pub_one_click_login_prefetch_numberok_sw";   // 预取号成功返回的埋点
    public static final String prefetchNumberWrongSwitch ="pub_one_click_login_prefetch_numberwrg_sw";  // 预取号失败返回的埋点


    // 免密登录包含的参数
    public static final String cost = "cost";  //耗时
    public static final String errno ="errno";  //返回的错误码
    /**
     * Holds the same string as cost, so either constant writes the same map entry and the later
     * put overwrites the earlier one.
     */
    public static final String costParam ="cost";  //耗时

    //一键登录token获取埋点
    public static final String tokenElEvent = "passport_akey_token_el";
    /**
     * An event name, passed as the eventType that trackAsync requires to be non-empty.
     */
    public static final String prenumberEvent = "passport_prenumber_el";

    //一键登录预取号埋点
    public static final String prenumberButton = "pub_passport_prenumber_bt";

}
