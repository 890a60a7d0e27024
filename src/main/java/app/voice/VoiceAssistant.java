/*
 * Drives a speech-recognition client. The constructor creates a client named mapClient and a
 * listener that turns the client's numeric status codes into VoiceCallback calls. start and wakeUp
 * both add the user id and city id to the parameter map, set useMic to false when
 * RecordSourceHelper reports outer recording, and pass the shared listener to the client; stop,
 * cancel and release forward directly. Each of the five VoiceAction calls does nothing when client
 * is null and otherwise logs a line through EventHub.
 */
package app.voice;

import android.content.Context;
import android.content.Intent;

import com.didi.map.sdk.assistant.recordsource.RecordSourceHelper;
import com.xiaoju.didispeech.client.DriverSpeechListener;
import com.xiaoju.didispeech.client.DriverSpeechServer;
import com.xiaoju.didispeech.factory.AssistantClient;

import environment.AppEnvironment;
import app.events2.EventHub;
import app.userinfo.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class VoiceAssistant extends VoiceActionAdapter {

    public static final String TAG = "AcmeVoiceAssistant";

    public DriverSpeechListener listener;
    public AssistantClient client;

    public VoiceAssistant(Context context, final VoiceCallback callback) {
        // If creating the client throws, the exception is swallowed and client stays null, which
        // turns every action method into a no-op.
        try {
            client = DriverSpeechServer.getInstance(context.getApplicationContext()).createClient("mapClient");
            listener = new DriverSpeechListener() {
                @Override
                public Intent configCallBack() {
                    Intent intent = new Intent();
                    if (AppEnvironment.isTestMode()) {
                        intent.putExtra("pid", 27001);
                    } else {
                        intent.putExtra("pid", 27000);
                    }
                    intent.putExtra("app_param", new JSONObject().toString());
                    return intent;
                }

                @Override
                public void onEventStatusChange(int eventStatus, Object params) {
                    // With a null callback every status event is dropped, including the EventHub
                    // log lines below.
                    if (callback == null) {
                        return;
                    }
                    // ASR event codes reported by the speech client
                    switch (eventStatus) {
                        // Per the logged labels, the ready status (1001) calls onStop and record
                        // end (1005) calls onCancel. Codes not listed here are ignored.
                        case 1001:
                            EventHub.getInstance().dispatchEvent(TAG, "Asr_Status_Ready: 1001");
                            callback.onStop();
                            break;
                        case 1002:
                            callback.onSpeechStart();
                            break;
                        case 1005:
                            EventHub.getInstance().dispatchEvent(TAG, "Asr_Status_Record_End: 1005");
                            callback.onCancel();
                            break;
                        case 1006:
                            callback.onEventEnd(params);
                            break;
                        case 1003:
                            // The params for 1003 are cast to Float and unboxed, so any other type
                            // or null throws here.
                            callback.onVolume((Float) params);
                            break;
                        case 1007:
                            EventHub.getInstance().dispatchEvent(TAG, "Asr_Status_Results: 1007");
                            callback.onResults(params);
                            break;
                    }
                }

                @Override
                public void onError(int errorCode, Object params) {
                    if (callback == null) {
                        return;
                    }
                    // Only the error code is forwarded; params is discarded.
                    callback.onError(errorCode);
                }
            };
        } catch (Exception e) {

        }
    }

    @Override
    public void start(Map params) {
        if (client != null) {
            // A null map is replaced so the common parameters can still be added; a caller's map
            // is changed in place.
            if (params == null) {
                params = new HashMap();
            }
            addCommonParams(params);
            boolean isOuterRecording = RecordSourceHelper.isOuterRecording();
            EventHub.getInstance().dispatchEvent(TAG, "startVA outerrecording=" + isOuterRecording);
            // useMic is put after the common params and after any caller entries, so it overrides
            // a caller-supplied useMic whenever outer recording is active.
            if (isOuterRecording) {
                params.put("useMic", false);
            }
            // start calls client.start, while wakeUp calls client.startAsr; both pass the same
            // listener.
            client.start(listener, params);
        }
    }

    @Override
    public void wakeUp(Map params) {
        if (client != null) {
            if (params == null) {
                params = new HashMap();
            }
            addCommonParams(params);
            boolean isOuterRecording = RecordSourceHelper.isOuterRecording();
            if (isOuterRecording) {
                params.put("useMic", false);
            }
            EventHub.getInstance().dispatchEvent(TAG, "wakeUpVA outerrecording=" + isOuterRecording);
            client.startAsr(listener, params);
        }
    }

    @Override
    public void stop() {
        if (client != null) {
            EventHub.getInstance().dispatchEvent(TAG, "stopVA");
            client.stop();
        }
    }

    @Override
    public void cancel() {
        if (client != null) {
            EventHub.getInstance().dispatchEvent(TAG, "cancelVA");
            client.cancel();
        }
    }

    @Override
    public void release() {
        if (client != null) {
            EventHub.getInstance().dispatchEvent(TAG, "unInitVA");
            client.release();
        }
    }

    /**
     * Overwrites any caller values for uid and urbo with the current provider's user id and city
     * id; a null map is skipped.
     */
    public final void addCommonParams(Map params) {
        if (params == null) {
            return;
        }
        params.put("uid", UserInfoManager.getInstance().getProvider().getUserId());
        params.put("urbo", UserInfoManager.getInstance().getProvider().getCityId());
    }
}
