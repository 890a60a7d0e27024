/*
 * Holds integer error-code constants that callers can compare returned codes against.
 */
package app.captcha;

/**
 * 错误码
 */

public class ErrorCode2 {
    public static final int code2 = 2;
    /**
     * The 1000x codes run consecutively from 10001 to 10007, and each name repeats its value.
     */
    public static final int code10001 = 10001;
    public static final int code10002 = 10002;
    public static final int code10003 = 10003;
    public static final int code10004 = 10004;
    public static final int code10005 = 10005;
    public static final int code10006 = 10006;
    public static final int code10007 = 10007;


}
