/*
 * Connects detection commands to a VAD engine and sends engine results back to one listener on the
 * main thread. The constructor picks DnnVadEngine or EnergyVadEngine by a feature switch. process
 * hands each event to routeEvent, which turns detect.start, stop, data and exit into vad.* engine
 * dispatches. It turns vad.error, vad.started, detect.asr and detect.result into listener
 * notifications. The listener field is the shared state that setListener and removeListener
 * replace.
 */
package speech.vad;

import android.os.Handler;
import android.os.Looper;

import com.xiaoju.speechdetect.framework.upload.ErrorFormatter;
import com.xiaoju.speechdetect.framework.utils.SpeechLogger;

import dnnvad.DnnVadEngine;

import vadcore.VadEventListener;
import vadcore.VadSource;

import vadsupport.EventLogger;
import vadsupport.FeatureSwitch;

import com.xiaoju.speechdetect.vad.EnergyVadEngine;

public class VadDetector implements VadSource {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public VadEventListener listener;

    public Engine engine;

    /**
     * Counts processed events between sample log lines; process is its only writer.
     */
    public int eventCount = 0;
    /**
     * The engine is chosen once here, so a later change to the switch does not affect an existing
     * detector.
     */
    public VadDetector(){
        if(FeatureSwitch.isEnabled("Android_vad_new_dnn_tag")){
            engine = new DnnVadEngine();
        }else {
            engine = new EnergyVadEngine();
        }
    }

    @Override
    public void setListener(VadEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void removeListener(VadEventListener listener) {
        // The argument is ignored; any current listener is cleared.
        this.listener = null;
    }

    /**
     * Runs on the main thread through mainHandler. The listener is read again when the Runnable
     * runs, so removing it before then drops the event. audio is passed on, but sampleRate and
     * frameSize are always sent as 0.
     */
    public final void notifyListener(final String event, final String data, final byte[] audio,
                                final int sampleRate, final int frameSize) {
        synchronized (this) {
            if (this.listener != null) {
                //切换到主线程抛
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        VadEventListener current = listener;
                        if (current != null) {
                            current.onEvent(event, data, audio, 0, 0);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void process(String event, String taskId, byte[] data, int sampleRate, int frameSize) {
        try {
            routeEvent(event, taskId, data, sampleRate, frameSize);
            // Logs one sample event after every 3000 processed events
            if(eventCount > 3000){
                eventCount = 0;
                SpeechLogger.logI("send type="+event);
                EventLogger.getInstance().log(0L, "send vad", event, event);
            }else {
                eventCount++;
            }
        }catch (Exception e){
            e.printStackTrace();
            EventLogger.getInstance().logError(0L, "vad task send error", ErrorFormatter.format(e), event);
        }
    }

    public final void routeEvent(String event, String taskId,byte[] data, int sampleRate, int frameSize) throws Exception{
        String type = event;
        switch (type){
            case "detect.start":
                // attach runs before the start dispatch, so the engine already holds this detector
                // when it starts.
                engine.attach(this);
                engine.dispatch("vad.start", taskId, null, 0, 0);
                break;
            case "detect.stop":
                engine.dispatch("vad.stop", taskId, null, 0, 0);
                break;
            case "detect.data":
                engine.dispatch("vad.send", taskId, data, sampleRate, frameSize);
                break;
            case "vad.error":
                notifyListener("detect.error", taskId, null, 0, 0);
                break;
            case "vad.started":
                // Unlike the other notifications, ready carries an empty string instead of taskId.
                notifyListener("detect.ready", "", null, 0, 0);
                break;
            case "detect.exit":
                engine.dispatch("vad.exit", taskId, null, 0, 0);
                break;
            case "detect.asr":
                notifyListener("detect.asr", taskId, null, 0, 0);
                break;
            case "detect.result":
                notifyListener("detect.result", taskId, null, 0, 0);
                break;
            // Any other event name is ignored.
            default:
        }
    }



}
