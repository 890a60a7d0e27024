/*
 * Declares an empty public class with no fields or methods.
 */
package app.voiceassist;

public class VoiceNavHelper {
}
