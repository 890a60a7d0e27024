/*
 * Collects the string and integer keys shared by the network layer: coordinate type values, the
 * success error number, names of common request parameters and names of HTTP headers. As interface
 * fields they are implicitly public static final constants.
 */
package com.didi.sdk.foundation.net;

public interface NetConstants {

    /**
     * GPS 坐标类型
     */
    String COORD_WGS84 = "wgs84";//GPS
    String COORD_SOSO = "soso";


    /**
     * 请求错误码
     */
    interface ErrorNo {
        int SUCCESS = 0;
    }

    /**
     * 公参Key
     */
    interface CommonParams {
        /**
         * Several keys differ only by an underscore, such as app_version and appversion or
         * map_type and maptype; they are distinct strings, so one cannot stand in for the other.
         */
        String DATATYPE = "datatype";
        String LNG = "lng";
        String LAT = "lat";
        String APP_VERSION = "app_version";
        String APP_VERSION_CODE = "app_version_code";
        String OS_TYPE = "os_type";
        String OS_VERSION = "os_version";
        String MODEL = "model";
        String OS = "os";
        String TERMINAL_ID = "terminal_id";
        String CHANNEL = "channel";
        String ROLE = "role";
        String DDFP = "ddfp";
        String MAPTYPE = "maptype";
        String APPVERSION = "appversion";
        String APPVERSIONCODE = "appversioncode";
        String TOKEN = "token";
        String CASE_ID = "case_id";
        String BIZ_TYPE = "biz_type";
        String APP_NAME = "app_name";
        String APPID = "appid";
        String PRODUCT_ID = "product_id";
        String LOCATION_COUNTRY = "location_country";
        String UTC_OFFSET = "utc_offset";
        String ORIGIN_ID = "origin_id";
        String LANG = "lang";
        String MOBILE_TYPE = "mobile_type";
        String COUNTY_ID = "county_id";
        String APP_ID = "app_id";
        String CITY_ID = "city_id";
        String TICKET = "ticket";
        String COMPANY_ID = "company_id";
        String PLATFORM_TYPE = "platform_type";
        String MAP_TYPE = "map_type";
        String NETWORK_TYPE = "network_type";
        String DEVICEID = "deviceid";
        String MAIN_APP_ID = "main_app_id";
        String ACCESS_KEY_ID = "access_key_id";
        String IMEI = "imei";
    }

    /**
     * Header Key
     */
    interface HeaderParams {
        /**
         * HTTP header names are case-insensitive, so Cityid matches however a server capitalises
         * it.
         */
        String HEADER_CITYID = "Cityid";
        String HEADER_MINSYS = "Minsys";
        String HEADER_RID = "didi-header-rid";
        String HEADER_OMGID = "didi-header-omgid";
    }
}
