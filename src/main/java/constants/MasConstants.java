/*
 * Holds the wire keys, key prefixes, file names and a few numeric sizes and timeouts that other
 * code shares as named values. There are no methods or state; every field is public static final
 * and set from a literal or a constant arithmetic expression. That makes each one a compile-time
 * constant, which Java copies into every class that reads it, so changing a value here has no
 * effect on those classes until they are recompiled.
 */
package constants;

public class MasConstants {
    /**
     * This holds the same string as SEQ_KEY below, so a map entry written under either name is the
     * same entry, and a second put replaces the first.
     */
    public static final String SEQ_ALT_KEY = "seq";
    public static final String SEQ_KEY = "seq";
    public static final String PH_KEY = "ph";
    public static final String PPH_KEY = "pph";
    public static final String URL_KEY = "url";
    public static final String UP_KEY = "up";
    public static final String TIME_KEY = "time";
    public static final String METHOD_KEY = "method";
    public static final String ERROR_CODE_KEY = "errorCode";
    public static final String HTTP_DNS_KEY = "httpdns";
    public static final String SS_KEY = "ss";
    public static final String CSS_KEY = "css";
    public static final String CON_STATE_KEY = "conState";
    public static final String FH_KEY = "fh";
    public static final String PROTOCOL_NAME_KEY = "protocolName";
    public static final String SCHEME_KEY = "scheme";
    public static final String DM_KEY = "dm";
    public static final String CPU_ABI_KEY = "cpuabi";
    public static final String WAN_TYPE_KEY = "wanType";
    public static final String OID_KEY = "oid";
    /**
     * Equal to OID_KEY above, so both names address one map entry.
     */
    public static final String OID_ALT_KEY = "oid";
    public static final String TC_KEY = "tc";
    public static final String IP_KEY = "ip";
    public static final String GLB_KEY = "glb";
    public static final String USID_KEY = "usid";
    public static final String UCID_KEY = "ucid";
    public static final String UDID_KEY = "udid";
    public static final String MID_KEY = "mid";
    public static final String TRACEID_KEY = "traceid";
    public static final String REUSE_CON_KEY = "reuseCon";
    public static final String CH_KEY = "ch";
    /**
     * The upper-limit keys do not follow one pattern: some values end in "_key" and some do not.
     * Callers must use these exact strings, not ones rebuilt from the constant names.
     */
    public static final String UPPER_LIMIT_THREAD_COUNT_EVENT_KEY = "upper_limit_thread_count_event_key";
    public static final String UPPER_LIMIT_CRASH_KEY = "upper_limit_crash";
    public static final String UPPER_LIMIT_ANR_KEY = "upper_limit_anr";
    public static final String UPPER_LIMIT_NATIVE_CRASH_KEY = "upper_limit_native_crash";
    public static final String UPPER_LIMIT_LAG_KEY = "upper_limit_lag";
    public static final String UPPER_LIMIT_CPU_OVERLOAD_KEY = "upper_limit_cpu_overload";
    public static final String BP_KEY = "bp";
    public static final String UPPER_LIMIT_MEM_OVERLOAD_KEY = "upper_limit_mem_overload";
    public static final String DP_KEY = "dp";
    public static final String B_KEY = "b";
    public static final String UPPER_LIMIT_SOCKET_KEY = "upper_limit_socket_key";
    public static final String UPPER_LIMIT_TRAFFIC_KEY = "upper_limit_traffic_key";
    /**
     * This is a placeholder value, not a map key, unlike most fields here.
     */
    public static final String UNKNOWN_VALUE = "UNKNOWN";
    public static final String UPPER_LIMIT_CDN_DETECT_ODAY_KEY = "upper_limit_cdn_detect_oday";
    public static final String UPPER_LIMIT_CDN_DETECT_OVERLOAD_KEY = "upper_limit_cdn_detect_overload";
    public static final String UPPER_LIMIT_DISK_DETECT_COUNT_EVENT_KEY = "upper_limit_disk_detect_count_event_key";
    public static final String C_KEY = "c";
    public static final String CP_KEY = "cp";
    /**
     * 30000 milliseconds is 30 seconds, and the value is equal to DEFAULT_TIMEOUT_MS.
     */
    public static final int READ_TIMEOUT_MS = 30000;
    public static final int DEFAULT_TIMEOUT_MS = 30000;
    public static final String NC_KEY = "nc";
    public static final String NI_KEY = "ni";
    public static final String MI_KEY = "mi";
    public static final String M_KEY = "m";
    public static final String AL_KEY = "al";
    public static final String IF_KEY = "if";
    public static final String OT_KEY = "ot";
    public static final String MASSDK_KEY = "massdk";
    public static final String ISSUE_KEY = "issue";
    public static final String MASSDK_TAGS_KEY = "tags";
    public static final String DE_KEY = "de";
    public static final String ASI_KEY = "asi";
    public static final String SST_KEY = "sst";
    public static final String MSV_KEY = "msv";
    public static final String SMI_KEY = "smi";
    public static final String SRC_FILE_TYPE_KEY = "file_type";
    public static final String MSG_ID_KEY = "msgid";
    public static final String DOWN_KEY = "down";
    public static final String UID_KEY = "uid";
    public static final String NT_KEY = "nt";
    public static final String MASS_DK_TYPE_KEY = "type";
    public static final String MASS_DK_IS_RELEASE_KEY = "isRelease";
    public static final String CARRIER_KEY = "carrier";
    public static final String ERR_TRACE_KEY = "errTrace";
    public static final String LE_KEY = "le";
    public static final String BACKGROUND_KEY = "background";
    /**
     * The value is spelled "forground", which differs from the field name. Anything that compares
     * against it matches only this exact spelling, so editing it changes which existing data
     * matches.
     */
    public static final String FOREGROUND_KEY = "forground";
    public static final String A_KEY = "a";
    public static final String CE_KEY = "ce";
    public static final String AST_KEY = "ast";
    public static final String DYC_PLUGIN_KEY = "dycplugin";
    public static final String LOCAL_ERROR_KEY = "localError";
    public static final String PT_KEY = "pt";
    /**
     * This is a prefix ending in an underscore, meant to be joined with a suffix. For example,
     * "mas_c_" joined with "1" gives "mas_c_1". It pairs with C_KEY, whose value is "c".
     */
    public static final String MAS_C_KEY_PREFIX = "mas_c_";
    public static final String TIME_ZONE_KEY = "timeZone";
    public static final String GPSI_KEY = "gpsi";
    public static final String UTK_KEY = "utk";
    public static final String L_KEY = "l";
    public static final String LOC_KEY = "loc";
    public static final String OC_KEY = "oc";
    /**
     * This is a charset name that standard Java calls taking a charset name accept, such as
     * String.getBytes(String).
     */
    public static final String UTF8_CHARSET = "UTF-8";
    public static final String OV_KEY = "ov";
    public static final String OAN_KEY = "oan";
    public static final String AV_KEY = "av";
    public static final String NAV_KEY = "nav";
    /**
     * The field name is AK_EY, and its value is "akey".
     */
    public static final String AK_EY = "akey";
    public static final String MAS_FLUTTER_SDK_VERSION_KEY = "masFlutterSDKVersion";
    /**
     * Each of these sequence keys is an event key followed by "_seq": "c", "a", "l" and "ce" from
     * C_KEY, A_KEY, L_KEY and CE_KEY.
     */
    public static final String CS_EQ_KEY = "c_seq";
    public static final String A_SEQ_KEY = "a_seq";
    public static final String L_SEQ_KEY = "l_seq";
    public static final String CE_SEQ_KEY = "ce_seq";
    public static final String OVN_KEY = "ovn";
    public static final String AVN_KEY = "avn";
    public static final String CVN_KEY = "cvn";
    public static final String SV_KEY = "sv";
    public static final String RID_KEY = "rid";
    public static final String PLATFORM_VERSION_KEY = "platformVersion";
    public static final String AN_KEY = "an";
    public static final String AD_ID_KEY = "adid";
    public static final String UO_KEY = "uo";
    /**
     * 8192 bytes, the same number as DEFAULT_BUFFER_SIZE (1024 * 8).
     */
    public static final int BUFFER_SIZE = 8192;
    /**
     * These prefixes follow the same "mas_<key>_" form as MAS_C_KEY_PREFIX, using the values of
     * A_KEY, L_KEY, CE_KEY, NC_KEY and DE_KEY. MAS_OOM_KEY_PREFIX has no matching key field.
     */
    public static final String MAS_A_KEY_PREFIX = "mas_a_";
    public static final String MAS_L_KEY_PREFIX = "mas_l_";
    public static final String MAS_CE_KEY_PREFIX = "mas_ce_";
    public static final String MAS_NC_KEY_PREFIX = "mas_nc_";
    public static final String MAS_DE_KEY_PREFIX = "mas_de_";
    public static final String MAS_OOM_KEY_PREFIX = "mas_oom_";

    public static final String CLASS_KEY = "class";

    /**
     * Shifting 1 left by 20 bits gives 1,048,576 bytes, which fits well inside int range.
     */
    public static final int ONE_MEGABYTE = 1 << 20;
    public static final int DEFAULT_BUFFER_SIZE = 1024 * 8;

    public static final String OMEGA_KEY = "omega";
    public static final String SCREENSHOTS_KEY = "screenshots";
    public static final String LOGCAT_KEY = "logcat";
    public static final String PATCH_VERSION_KEY = "patch_version";

    public static final String MASS_FLUTTER_PAGE_KEY = "tech_pub_flutter_page_en";

    /**
     * The value starts with a hyphen, so appending it to "x" gives "x-IMPROVE" with no extra
     * separator needed.
     */
    public static final String IMPROVE_SUFFIX = "-IMPROVE";

    public static final String INFO_KEY = "info";

    /**
     * This is a plain file name with no directory part, so the code that uses it decides where the
     * file lives.
     */
    public static final String REMOTE_CONF_FILE_NAME = "remote.conf";
    public static final String SNIPER_NAME = "OMGSniper";

    public static final String ISI_KEY = "isi";

    public static final String DCC_KEY = "dcc";

    public static final String COI_KEY = "coi";
    public static final String CITY_ID_KEY = "cityid";
    /**
     * The field name suggests a tag, but the stored key string is "isEmbed".
     */
    public static final String MASS_DK_TAG_KEY = "isEmbed";

    public static final String STATE_CODE_KEY = "stateCode";

    public static final String STATE_KEY = "state";

    /**
     * The value is NT_KEY's "nt" followed by "_appState". The string is written out in full rather
     * than built from NT_KEY, so changing NT_KEY does not change it.
     */
    public static final String NT_APP_STATE_KEY = "nt_appState";

    public static final String CCC_KEY = "ccc";
}
