/*
 * Holds the service addresses as string constants.
 */
package app.captcha;

/**
 * 服务地址配置
 */
public class UrlConfig {

    /**
     * Extends baseUrl with a captcha path; securityUrl, unlike these two, ends with a slash.
     */
    public static final String captchaUrl = "https://access-web.vendor.example/captcha";
    public static final String baseUrl = "https://access-web.vendor.example";
    public static final String securityUrl="https://security.vendor.example/";


}
