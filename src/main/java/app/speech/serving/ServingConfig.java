/*
 * Empty final class; ServingDelegate's config constructor accepts it but never reads it.
 */
package app.speech.serving;

public final class ServingConfig {
}
