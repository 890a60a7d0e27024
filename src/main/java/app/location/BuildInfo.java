/*
 * Holds fixed build constants: a release build type, an empty flavor, a version name and a package
 * name, with debugging turned off.
 */
package app.location;

public final class BuildInfo {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "0.01.037.3";
    public static final String PACKAGE_NAME = "com.didi.loc.business";
    public static final boolean DEBUG = false;
}
