// Stand-in for the speech-detect framework's event callback (the framework can't be had here).
package vadcore;

public interface VadEventListener {
    void onEvent(String event, String data, byte[] audio, int sampleRate, int frameSize);
}
