package app.navigation.config;

/**
 * The version of the route plan protocol that the app speaks.
 */
public final class ApiVersion {
    public static final String VERSION = "1";

    private ApiVersion() {
    }
}
