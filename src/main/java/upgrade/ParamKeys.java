/*
 * Constant names of the parameters that the upgrade SDK puts in its request map. Interface fields
 * are implicitly public static final, so each key is a compile-time constant inlined where it is
 * used. ParamBuilder writes most of them, and ParameterHelper.getParams writes IMMEDIATELY as "1"
 * or "0". Both ParamBuilder.putBaseParams and putCommonParams write UID, so that key can be set
 * twice and the last value wins.
 */
package upgrade;

/**
 * 参数key常量定义
 */
public interface ParamKeys {
    String GOOGLE = "google";

    /**
     * 操作系统（"android"||"ios"）
     */
    String OS_TYPE = "os_type";

    /**
     * 版本号（int）
     */
    String VERSION_CODE = "version_code";

    /**
     * 版本名(string)
     */
    String VERSION = "version";

    /**
     * 网络类型
     */
    String NETWORK_TYPE = "network_type";

    /**
     * IMEI
     */
	String IMEI = "imei";

    /**
     * 手机型号(string)
     */
    String MODEL = "model";

    /**
     * Android系统版本号(string)
     */
    String OS_VERSION = "os_version";

    /**
     * 渠道参数
     */
    String CHANNEL = "channel";
    
    /**
     * 分辨率(string)
     */
    String PIXELS = "pixels";

    /**
     * package name
     */
    String APP_NAME = "app_name";
    
    /**
     * uid
     */
    String UID = "uid";
    
    /**
     * lang
     */
    String LANG = "lang";
    
    /**
     * city_id
     */
    String CITY_ID = "city_id";
    
    /**
     * oid
     */
    String OID = "oid";

    /**
     * 场景标识 , 可选
     */
    String BIZ_NAME = "biz_name";

    /**
     * 场景ID，可选
     */
    String BIZ_ID = "biz_id";

    /**
     * 立即更新("1"/"0")
     */
    String IMMEDIATELY = "immediately";

    /**
     * cpu名称(string)
     */
    String CPU = "cpu";

    /**
     * cpu abi(string)
     */
    String CPU_ABI = "cpu_abi";

    /**
     * brand 品牌
     */
    String BRAND = "brand";

    /**
     * sdk版本号(string)
     */
    String SDK_VERSION = "sdk_version";
}
