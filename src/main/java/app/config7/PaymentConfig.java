/*
 * Compile-time constants describing a release build with debugging turned off, grouped in a final
 * holder class.
 */
package app.config7;

public final class PaymentConfig {
    public static final String buildType = "release";
    public static final String basePackage = "com.didi.payment.base";
    public static final boolean debugEnabled = false;
    public static final String releaseChannel = "release";
}
