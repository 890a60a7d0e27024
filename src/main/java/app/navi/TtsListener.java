package app.navi;

/**
 * Takes the navigation voice prompts that the engine would have spoken.
 */
public interface TtsListener {
}
