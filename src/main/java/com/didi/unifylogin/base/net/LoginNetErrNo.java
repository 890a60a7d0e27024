/*
 * Declares the integer errno values that login responses are compared against. As interface fields
 * they are implicitly public static final compile-time constants.
 */
package com.didi.unifylogin.base.net;

/**
 * 登录接口返回的错误码
 */
public interface LoginNetErrNo {

    //成功
    int errCodeSuccess = 0;

    /**
     * Each name only repeats its number, so callers match codes by value.
     */
    int errCode41000 = 41000;

    int errCode41002 = 41002;

    int errCode41003 = 41003;

    int errCode41004 = 41004;

    int errCode41006 = 41006;

    int errCode41007 = 41007;

    int errCode41008 = 41008;

    int errCode41009 = 41009;

    int errCode41010 = 41010;

    int errCode41011 = 41011;

    int errCode41012 = 41012;


    int errCode41014 = 41014;

    int errCode41015 = 41015;

    int errCode41017 = 41017;

    int errCode41018 = 41018;

    int errCode41019 = 41019;

    int errCode41020 = 41020;

    int errCode41023 = 41023;

    int errCode41029 = 41029;

    int errCode41030 = 41030;

    int errCode41072 = 41072;

    int errCode41073 = 41073;

    int errCode41096 = 41096;

    int errCode51002 = 51002;

    int errCode55001 = 55001;
}
