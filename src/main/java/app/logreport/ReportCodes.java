/*
 * Collects the string event ids that callers pass to LogReporter; each value is the constant's
 * numeric suffix written as text, with MINUS meaning a leading minus sign, so CODE_MINUS_110 is
 * "-110".
 */
package app.logreport;

/**
 * 存放上报所需的id
 */
public interface ReportCodes {
    String CODE_49 = "49";
    String CODE_17 = "17";
    String CODE_14 = "14";
    String CODE_19 = "19";
    String CODE_54 = "54";
    String CODE_20 = "20";
    String CODE_9 = "9";
    String CODE_13 = "13";
    String CODE_11 = "11";
    String CODE_7 = "7";
    String CODE_3 = "3";
    String CODE_12 = "12";
    String CODE_2 = "2";
    String CODE_16 = "16";
    String CODE_MINUS_110 = "-110";
    String CODE_18 = "18";
    String CODE_55 = "55";
    String CODE_MINUS_2 = "-2";
    String CODE_5 = "5";
    String CODE_MINUS_1 = "-1";
    String CODE_8 = "8";
    String CODE_1 = "1";
    String CODE_15 = "15";
    String CODE_10 = "10";
    String CODE_4 = "4";
    String CODE_6 = "6";
}
