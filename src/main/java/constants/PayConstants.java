/*
 * Shared constants for the payment code: dotted version strings, small integer codes and indexes,
 * negative error codes and the string keys under which values are named.
 */
package constants;

public class PayConstants {

    /**
     * Every field is zero-padded to two digits, so comparing two of these strings
     * lexicographically gives the same order as comparing their numbers, e.g. "01.00.70" sorts
     * before "01.00.78".
     */
    public static final String VERSION_01_00_78 = "01.00.78";
    public static final String VERSION_01_00_77 = "01.00.77";
    public static final String VERSION_01_00_74 = "01.00.74";
    public static final String VERSION_01_00_70 = "01.00.70";

    public static final String VERSION_01_00_53 = "01.00.53";
    public static final String VERSION_01_00_54 = "01.00.54";
    public static final String VERSION_01_00_55 = "01.00.55";
    public static final String VERSION_01_00_56 = "01.00.56";
    public static final String VERSION_01_00_57 = "01.00.57";
    public static final String VERSION_01_00_58 = "01.00.58";
    public static final String VERSION_01_00_59 = "01.00.59";

    public static final int CODE_79 = 79;
    public static final int CODE_4001 = 4001;
    public static final int CODE_0 = 0;

    public static final int INDEX_0 = 0;
    public static final int INDEX_1 = 1;
    public static final int INDEX_2 = 2;
    public static final int INDEX_3 = 3;
    public static final int INDEX_4 = 4;

    /**
     * ERROR_UNKNOWN and ERROR_GENERIC hold the same value -1, so a result equal to one also equals
     * the other and the two cannot be told apart.
     */
    public static final int ERROR_UNKNOWN = -1;
    public static final int ERROR_GENERIC = -1;
    public static final int ERROR_CODE_MINUS_2 = -2;
    public static final int ERROR_CODE_MINUS_3 = -3;
    public static final int ERROR_CODE_MINUS_4 = -4;
    public static final int ERROR_CODE_MINUS_5 = -5;
    public static final int ERROR_CODE_MINUS_6 = -6;
    public static final int ERROR_CODE_MINUS_7 = -7;
    public static final int ERROR_CODE_MINUS_8 = -8;
    public static final int ERROR_CODE_MINUS_9 = -9;
    public static final int ERROR_CODE_MINUS_10 = -10;
    public static final int ERROR_CODE_MINUS_11 = -11;
    public static final int ERROR_CODE_MINUS_12 = -12;
    /**
     * Declared out of order, but each value from -2 to -15 appears once, so no two of these codes
     * collide.
     */
    public static final int ERROR_CODE_MINUS_14 = -14;
    public static final int ERROR_CODE_MINUS_13 = -13;
    public static final int ERROR_CODE_MINUS_15 = -15;

    /**
     * String keys whose values mostly spell the constant's name in camelCase, e.g. ERROR_DESC is
     * "errorDesc".
     */
    public static final String JAR_VERSION_CODE = "jarVersionCode";
    public static final String ERROR_CODE = "errorCode";
    public static final String ERROR_DESC = "errorDesc";
    public static final String PACKAGE_NAME = "packageName";
    public static final String INTERFACE_ID = "interfaceId";
    public static final String INTERFACE_ID_ALT = "interfaceId"; // alias of INTERFACE_ID
    public static final String HOST_PACKAGE_NAME = "hostPackageName";
    public static final String SRC_PACKAGE_NAME = "srcPackageName";
    public static final String RESULT = "result";
    @Deprecated
    public static final String CALLBACK = "callback";
    public static final String RESULT_CODE = "resultCode";
    /**
     * CARD_NUMBER and VENDOR_PAY_STATUS are deprecated beside counterparts ending in FromVendor;
     * the strings differ, so a value stored under one key is not found under the other.
     */
    @Deprecated
    public static final String CARD_NUMBER = "cardNumber";
    public static final String CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";
    public static final String MAX_CARD_NUM_REACHED = "maxCardNumReached";
    @Deprecated
    public static final String VENDOR_PAY_STATUS = "vendorPayStatus";
    public static final String VENDOR_PAY_STATUS_FROM_VENDOR = "vendorPayStatusFromVendor";
    public static final String VENDOR_PAY_ALIAS_TYPE = "vendorPayAliasType";
    public static final String NFC_ENABLE = "nfcEnable";
    public static final String IS_CREATE_SSD = "isCreateSSD";
    public static final String VENDOR_PAY_NAME = "vendorPayName";
    public static final String SE_MANUFACTURER = "seManufacturer";

    /**
     * A second run of version strings in the same two-digit format, so they compare with the ones
     * above, e.g. "01.00.18" sorts before "01.00.53".
     */
    public static final String VERSION_01_00_11 = "01.00.11";
    public static final String VERSION_01_00_12 = "01.00.12";
    public static final String VERSION_01_00_16 = "01.00.16";
    public static final String VERSION_01_00_17 = "01.00.17";
    public static final String VERSION_01_00_18 = "01.00.18";



}
