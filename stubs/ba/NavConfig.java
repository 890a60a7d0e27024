// Stand-in for the closed navigation SDK's global settings (package ba, an encoded name kept as its
// callers use it): the navigation protocol version and the legacy-mode flag, as last set.
package ba;

public class NavConfig {
    public static int navVersion;
    public static boolean legacyMode;
}
