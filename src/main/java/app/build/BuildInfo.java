/*
 * Compile-time constants for a release build with debugging off, version code 1 and version name
 * 1.0.
 */
package app.build;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String APPLICATION_ID = "com.example.drivingrecorder.net";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
