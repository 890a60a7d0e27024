/*
 * Holds string constants shared across the feedback code: mostly short key names, plus a charset
 * name and a suffix for a FileProvider authority.
 */
package feedback.internal;

public class ParamKeys {
    public static final String AN = "an";
    public static final String AV = "av";
    public static final String AVN = "avn";
    public static final String BUSINESS_ID = "businessId";
    public static final String CARRIER = "carrier";
    public static final String CCC = "ccc";
    public static final String CITY_ID = "cityId";
    public static final String CUSTOM_INFO = "custom_info";
    /**
     * This is a charset name for text encoding, not a key, even though it sits among the keys.
     */
    public static final String ENCODING = "UTF-8";
    /**
     * It starts with a dot, so it can be appended straight onto a prefix string to form a complete
     * authority.
     */
    public static final String FILE_PROVIDER_AUTHORITY_SUFFIX = ".mas.feedback.fileProvider";
    public static final String F_SEQ = "f_seq";
    public static final String HUIDUID = "huiduid";
    public static final String IMSI = "imsi";
    public static final String IS_DEBUG = "isDebug";
    public static final String KEY_B = "b";
    public static final String KEY_M = "m";
    public static final String LANG = "lang";
    public static final String LOGCAT = "logcat";
    public static final String MI = "mi";
    public static final String MSG_ID = "msgid";
    public static final String NAV = "nav";
    public static final String NT = "nt";
    public static final String OID = "oid";
    /**
     * It holds the same value as OID, so the two constants name the same key and either one can be
     * used.
     */
    public static final String OID_ALT = "oid";
    public static final String OMEGA_SDK = "omegasdk";
    public static final String OT = "ot";
    public static final String OV = "ov";
    public static final String OVN = "ovn";
    public static final String PCC = "pcc";
    public static final String PT = "pt";
    public static final String RID = "rid";
    public static final String SCREENSHOTS = "screenshots";
    public static final String SEQ = "seq";
    public static final String SI = "si";
    public static final String SMI = "smi";
    public static final String SS = "ss";
    public static final String UID = "uid";
}
