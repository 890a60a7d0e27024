package speech.vad;

import vadcore.VadSource;

/**
 * A voice-activity engine: it takes vad.* commands and reports what it finds back to the source
 * that it is attached to, through the source's process.
 */
public interface Engine {

    void attach(VadSource source);

    void dispatch(String event, String taskId, byte[] data, int sampleRate, int frameSize);
}
