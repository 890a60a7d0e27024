package app.push;

/**
 * The push channel's session with the push server.
 */
public interface PushSession {
}
