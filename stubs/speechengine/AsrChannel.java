// Stand-in for the speech engine's command channel (the engine can't be had here): commands go in
// through send, events come back to the listener.
package speechengine;

public interface AsrChannel {
    void send(String event, String params, byte[] data, int offset, int length);

    void setListener(AsrEventListener listener);

    void removeListener(AsrEventListener listener);
}
