/*
 * Returns a fixed version-name string literal; no value is read at runtime.
 */
package app.ralbetix;

public class VersionInfo {
    public static String getVersionName() {
        return "10.3.7";
    }
}
