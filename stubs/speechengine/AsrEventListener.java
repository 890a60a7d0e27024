// Stand-in for the speech engine's event callback (the engine can't be had here).
package speechengine;

public interface AsrEventListener {
    void onEvent(String event, String params, byte[] data, int offset, int length);
}
