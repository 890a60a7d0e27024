// Stand-in for the speech-detect framework's detector contract (the framework can't be had here):
// it takes detect.* commands and engine events through process, and hands its events to one
// listener.
package vadcore;

public interface VadSource {
    void setListener(VadEventListener listener);

    void removeListener(VadEventListener listener);

    void process(String event, String taskId, byte[] data, int sampleRate, int frameSize);
}
