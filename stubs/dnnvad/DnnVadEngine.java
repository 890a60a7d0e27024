// Stand-in for the speech-detect SDK's native DNN VAD engine (its DDLocalDnnVAD library and model
// can't be had here): it has no model to run, so vad.start answers vad.error.
package dnnvad;

import speech.vad.Engine;
import vadcore.VadSource;

public class DnnVadEngine implements Engine {
    private VadSource source;

    @Override
    public synchronized void attach(VadSource source) {
        this.source = source;
    }

    @Override
    public synchronized void dispatch(String event, String taskId, byte[] data, int sampleRate, int frameSize) {
        if ("vad.start".equals(event) && source != null) {
            source.process("vad.error", taskId, null, 0, 0);
        }
    }
}
