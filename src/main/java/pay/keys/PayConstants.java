/*
 * String keys that name payment fields, such as result, error code and description, card number,
 * interface id, callback and package names, plus integer result codes and four version strings.
 * The codes run from -8 to 4, with 36 and 4001 alongside them. Several constants share a value.
 */
package pay.keys;

public class PayConstants {

    public static final String keyResult = "result";

    public static final String keyVendorPayName = "vendorPayName";

    public static final int codeSuccess = 0;

    /**
     * Same value as codeSuccess, so the two cannot both be case labels in one switch without a
     * duplicate-label compile error.
     */
    public static final int codeZero = 0;

    public static final int codeUnknown = -1;

    public static final int codeOne = 1;

    public static final int codeTwo = 2;

    public static final int codeThree = 3;

    public static final int codeFour = 4;


    /**
     * Equal to codeUnknown, so a result of -1 cannot tell the two apart.
     */
    public static final int codeMinusOne = -1;

    public static final int codeMinusTwo = -2;

    public static final int codeMinusThree = -3;

    public static final int codeMinusFour = -4;


    public static final int codeMinusFive = -5;

    public static final int codeMinusSix = -6;

    public static final int codeMinusSeven = -7;

    public static final int codeMinusEight = -8;


    public static final int codeThirtySix = 36;

    public static final String keyVendorPayStatus = "vendorPayStatus";

    public static final String keyCardNumberFromVendor = "cardNumberFromVendor";

    public static final String keyErrorCode = "errorCode";

    public static final String keyErrorDesc = "errorDesc";

    /**
     * Each part is zero-padded to two digits, so string comparison orders these versions the same
     * way as numeric comparison.
     */
    public static final String versionV1 = "01.00.02";

    public static final String versionV2 = "01.00.19";

    public static final String versionV3 = "01.00.31";

    public static final String versionV4 = "01.00.35";

    public static final String keyInterfaceId = "interfaceId";

    public static final String keyVendorPayStatusForBankApp = "vendorPayStatusForBankApp";

    public static final String keyVendorPayAliasType = "vendorPayAliasType";

    public static final String keyJarVersionCode = "jarVersionCode";

    public static final String keyPackageName = "packageName";

    public static final String keyCallback = "callback";

    /**
     * Same text as keyInterfaceId, so reads and writes through either key hit the same map entry.
     */
    public static final String keyInterfaceIdAlias = "interfaceId";

    public static final String keyCardNumber = "cardNumber";

    public static final String keySrcPackageName = "srcPackageName";

    public static final String keyHostPackageName = "hostPackageName";

    public static final int codeBadRequest = 4001;
}
