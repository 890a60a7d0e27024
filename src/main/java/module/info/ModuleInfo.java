/*
 * Compile-time build details for this module: the protocol package name, version name, release
 * build type with debugging off, and -1 as the invalid code.
 */
package module.info;

public final class ModuleInfo {
    public static final String subModule = "";

    // module protocol
    @Deprecated
    public static final String protocolPackageNameOld = "com.example.safety.god.module_protocol";
    public static final String protocolPackageName = "com.example.safety.god.module_protocol";

    public static final String channel = "";
    public static final String versionName = "0.1.8";
    public static final boolean debuggable = false;
    public static final String buildType = "release";

    public static final int invalidCode = -1;
}
