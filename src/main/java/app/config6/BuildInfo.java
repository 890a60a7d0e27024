/*
 * Compile-time build constants read as static fields; in this build the logging and debug flags
 * are both false.
 */
package app.config6;

/**
 * 构建配置常量
 */
public final class BuildInfo {

    public static final String applicationId = "com.example.map.element.draw";

    /**
     * 当前的构建类型
     */
    public static final String buildType = "release";


    public static final boolean logEnabled = false;


    public static final String poiServiceUrl = "https://poi.map.example/poiservice";


    public static final boolean isDebug = false;

}
