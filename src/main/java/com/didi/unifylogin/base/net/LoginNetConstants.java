/*
 * Keeps the passport hosts and realname page addresses for each environment in mutable static
 * fields. LoginUrlProvider reads these fields on every lookup, so a value changed through a setter
 * applies to the next request.
 */
package com.didi.unifylogin.base.net;

public class LoginNetConstants {

    // 预发环境passport host
    public static String preReleasePassportHost = "https://passport-pre.example";

    // 测试环境passport host
    public static String testPassportHost = "http://passport-test.example";

    // 非正式环境 跳转银行信息页面
    public static String debugRealnamePage = "https://page-test.example/general/pages/auth-bank-realname/index.html";

    // 正式环境uni passport host
    public static String releasePassportHost = "https://passport.example";

    // 正式环境跳转银行信息页面
    public static String releaseRealnamePage = "https://page.example/general/pages/auth-bank-realname/index.html";

    // 以下方法为外部提供，允许外部修改各环境passport地址

    public static void setReleasePassportHost(String host) {
        // Stored without any check; this is also the host returned for any environment that is not
        // DEBUG or PRE_RELEASE.
        releasePassportHost = host;
    }

    public static void setPreReleasePassportHost(String host) {
        // Used only when the environment is PRE_RELEASE, which still gets the release realname
        // page.
        preReleasePassportHost = host;
    }

    public static void setTestPassportHost(String host) {
        // Used when the environment is DEBUG, which also switches the realname page to
        // debugRealnamePage.
        testPassportHost = host;
    }

    // passport domain host, set through LoginConfigApi.setNetDomain
    public static String passportDomainHost;

    public static void setPassportDomainHost(String host) {
        passportDomainHost = host;
    }
}
