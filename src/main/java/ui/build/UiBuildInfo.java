/*
 * Fixed UI build constants, where flavor is empty and revision is 1; callers inline them at
 * compile time.
 */
package ui.build;

public final class UiBuildInfo {

    public static final String versionName = "1.0";

    public static final boolean debuggable = false;

    public static final String flavor = "";

    public static final String buildVariant = "release";

    public static final String corePackage = "com.didichuxing.ui.core";

    public static final int revision = 1;

}
