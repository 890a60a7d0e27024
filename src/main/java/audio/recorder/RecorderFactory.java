/*
 * Each createRecorder call builds a new PcmRecorderImpl and returns it typed as PcmRecorder.
 */
package audio.recorder;

import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorder;
import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorderImpl;

import host.LogHost;

public class RecorderFactory {
    public PcmRecorder createRecorder(LogHost logHost) {
        return new PcmRecorderImpl();
    }
}
