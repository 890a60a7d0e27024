/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.config.audio;

public final class AudioPlayerPlaceholder {}
