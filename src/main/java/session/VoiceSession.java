package session;

/**
 * One conversation with the voice assistant.
 */
public interface VoiceSession {
}
