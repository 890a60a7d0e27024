/*
 * String constants for parameter keys and three int values 0, 1 and 2. Being static final
 * compile-time constants, they are copied into calling code at compile time, so changing one
 * requires recompiling its users.
 */
package voice.engine;

public class ParamKeys {
    public static final String typeKey = "type";
    public static final String sampleKey = "sample";
    public static final String useMicKey = "useMic";
    public static final String urlKey = "url";
    public static final String appParamKey = "app_param";
    public static final String pidKey = "pid";
    public static final String xtypeKey = "xtype";
    public static final String param11Key = "param_11";
    public static final String vadConfigKey = "vadConfig";
    public static final String orderIdKey = "order_id";

    public static final int typeValue2 = 2;
    public static final int typeValue1 = 1;
    public static final int typeValue0 = 0;

}
