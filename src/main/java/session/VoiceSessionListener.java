package session;

/**
 * Hears a voice session's events.
 */
public interface VoiceSessionListener {
}
