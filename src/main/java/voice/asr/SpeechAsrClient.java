/*
 * Wraps a speech recognition engine channel as a process-wide singleton and turns its string
 * events into numeric status codes for one EventCallback. startRecognition cancels any running
 * session, builds a fresh channel with eventListener attached, and sends a start command with JSON
 * config built from the Intent extras. Every engine event is re-posted through ThreadDispatcher,
 * and the handlers share the volatile ready, voiceActive and cancelled flags to decide what
 * reaches the callback. stop asks the engine to finish, while cancel marks the session cancelled
 * and detaches the listener.
 */
package voice.asr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaoju.didispeech.asr.AsrChannelImpl;

import speech.util.AsrErrorMapper;
import speech.util.AsrLog;
import speech.util.AudioUtils;
import speech.util.ConfigReader;
import speech.util.ThreadDispatcher;

import speechengine.AsrChannel;
import speechengine.AsrEventListener;

import org.json.JSONObject;

public class SpeechAsrClient {
    public static final String DEFAULT_URL = "https://speech-gateway.example/asr/v2";
    public static volatile SpeechAsrClient instance;
    public final Context appContext;
    public AsrChannel channel;
    public EventCallback callback;
    public final String LOG_TAG = "SpeechAsrClient--->";
    public volatile boolean cancelled = false;
    // Maps engine events to status codes for the callback
    public final AsrEventListener eventListener = new AsrEventListener() {
        // Event to code mapping: partial 1006, finish 1007, ready 1001, begin 1002, audio 1004
        // then volume 1003, end 1005, closed 1009; errors go to onError. Each branch posts a
        // Runnable, so the handler runs after onEvent returns and reads the flags as they are at
        // that later time.
        @Override
        public void onEvent(String event, String params, byte[] data, int offset, int length) {
            if ("asr2v.partial".equals(event)) {
                ThreadDispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        // Partial results are dropped once cancel has set the flag, including ones
                        // already queued.
                        if (!SpeechAsrClient.isCancelled(SpeechAsrClient.this))
                            SpeechAsrClient.getCallback(SpeechAsrClient.this).onEventStatusChange(1006, params);
                    }
                });
            }
            if ("asr2v.finish".equals(event)) {
                ThreadDispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        AsrLog.info("SpeechAsrClient--->the asr is end-->" + params);
                        SpeechAsrClient.getCallback(SpeechAsrClient.this).onEventStatusChange(1007, params);
                    }
                });
            }
            if ("asr2v.ready".equals(event)) {
                ThreadDispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        // Ready resets voiceActive so audio is not forwarded until the next begin
                        // event, and sets ready so a later closed event is reported.
                        SpeechAsrClient.setVoiceActive(SpeechAsrClient.this, false);
                        SpeechAsrClient.setReady(SpeechAsrClient.this, true);
                        SpeechAsrClient.getCallback(SpeechAsrClient.this).onEventStatusChange(1001, "");
                    }
                });
            }
            if ("asr2v.begin".equals(event)) {
                ThreadDispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        AsrLog.info("SpeechAsrClient--->the vad start");
                        SpeechAsrClient.getCallback(SpeechAsrClient.this).onEventStatusChange(1002, "");
                        // Set after the 1002 callback, so audio chunks flow only from here until
                        // the next ready event.
                        SpeechAsrClient.setVoiceActive(SpeechAsrClient.this, true);
                    }
                });
            }
            if ("asr2v.audio".equals(event)) {
                ThreadDispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        // Audio passes only while not cancelled and between begin and ready; other
                        // chunks are discarded.
                        if (!SpeechAsrClient.isCancelled(SpeechAsrClient.this) && SpeechAsrClient.isVoiceActive(SpeechAsrClient.this)) {
                            // Copy the audio chunk before handing it on
                            byte[] chunk = new byte[length];
                            // The Runnable runs after onEvent returns, so it works on its own copy
                            // rather than the engine's buffer; with offset 4 and length 320,
                            // data[4..323] becomes a 320-byte array. The same copy is sent as 1004
                            // and used for the 1003 volume.
                            System.arraycopy(data, offset, chunk, 0, length);
                            SpeechAsrClient.getCallback(SpeechAsrClient.this).onEventStatusChange(1004, chunk);
                            SpeechAsrClient.getCallback(SpeechAsrClient.this).onEventStatusChange(1003, AudioUtils.calculateVolume(chunk));
                        }
                    }
                });
            }
            if ("asr2v.end".equals(event)) {
                ThreadDispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        AsrLog.info("SpeechAsrClient--->the vad end");
                        if (SpeechAsrClient.getCallback(SpeechAsrClient.this) != null) {
                            SpeechAsrClient.getCallback(SpeechAsrClient.this).onEventStatusChange(1005, params);
                        }
                    }
                });
            }
            if ("asr2v.closed".equals(event)) {
                ThreadDispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        // Closed is reported only once per ready: ready is cleared after 1009, so
                        // a repeated closed event with no new ready is ignored.
                        if (SpeechAsrClient.isReady(SpeechAsrClient.this)) {
                            AsrLog.info("SpeechAsrClient--->the mic is closed");
                            if (SpeechAsrClient.getCallback(SpeechAsrClient.this) != null) {
                                SpeechAsrClient.getCallback(SpeechAsrClient.this).onEventStatusChange(1009, params);
                            }
                            SpeechAsrClient.setReady(SpeechAsrClient.this, false);
                        }
                    }
                });
            }
            if ("asr2v.error".equals(event)) {
                ThreadDispatcher.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reads asr_error from the params JSON and maps it to a numeric code; if
                        // params is not JSON or lacks the key, the exception is printed and no
                        // onError is sent.
                        try {
                            String string = new JSONObject(params).getString("asr_error");
                            SpeechAsrClient.getCallback(SpeechAsrClient.this).onError(AsrErrorMapper.toErrorCode(string), params);
                            AsrLog.error("SpeechAsrClient--->error==" + string);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    };
    /**
     * Written by the dispatched handlers and read by later ones; volatile so a value set on one
     * thread is visible on another.
     */
    public volatile boolean ready = false;
    public volatile boolean voiceActive = false;

    public SpeechAsrClient(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking on the volatile instance; only the first caller's context is used,
     * later ones are ignored.
     */
    public static SpeechAsrClient getInstance(Context context) {
        if (instance == null) {
            synchronized (SpeechAsrClient.class) {
                if (instance == null) {
                    instance = new SpeechAsrClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * Static accessors taking the client explicitly; the listener uses them to read and write the
     * shared flags. The setters return the value they store.
     */
    public static boolean isVoiceActive(SpeechAsrClient speechAsrClient) {
        return speechAsrClient.voiceActive;
    }

    public static EventCallback getCallback(SpeechAsrClient speechAsrClient) {
        return speechAsrClient.callback;
    }

    public static boolean isReady(SpeechAsrClient speechAsrClient) {
        return speechAsrClient.ready;
    }

    public static boolean isCancelled(SpeechAsrClient speechAsrClient) {
        return speechAsrClient.cancelled;
    }

    public static boolean setVoiceActive(SpeechAsrClient speechAsrClient, boolean active) {
        speechAsrClient.voiceActive = active;
        return active;
    }

    public static boolean setReady(SpeechAsrClient speechAsrClient, boolean ready) {
        speechAsrClient.ready = ready;
        return ready;
    }

    /**
     * Sends stop without removing the listener, so finish, end and closed events can still reach
     * the callback.
     */
    public void stop() {
        AsrChannel asrChannel = this.channel;
        if (asrChannel != null) {
            asrChannel.send("asr2v.stop", null, null, 0, 0);
        }
    }

    /**
     * Returns 1 when intent or callback is null, else 0 after sending start. The old session is
     * cancelled and a new channel built before the null check, so a null argument still leaves a
     * fresh channel with the listener attached.
     */
    public int startRecognition(Intent intent, EventCallback eventCallback) {
        cancel();
        initChannel(this.appContext);
        this.callback = eventCallback;
        if (intent == null || eventCallback == null) {
            return 1;
        }
        // An empty or absent url extra is replaced with DEFAULT_URL.
        if (TextUtils.isEmpty(intent.getStringExtra("url"))) {
            intent.putExtra("url", DEFAULT_URL);
        }
        // Writes param_11 back explicitly, defaulting to 1, so it is present in the extras that
        // buildConfigJson reads.
        intent.putExtra("param_11", intent.getIntExtra("param_11", 1));
        // Cleared just before start so handlers for the new session are not suppressed by an
        // earlier cancel.
        this.cancelled = false;
        this.channel.send("asr2v.start", buildConfigJson(intent), null, 0, 0);
        return 0;
    }

    /**
     * Cancels this client's session under the class lock when a singleton exists; the instance
     * itself is kept.
     */
    public void release() {
        if (instance != null) {
            synchronized (SpeechAsrClient.class) {
                if (instance != null) {
                    cancel();
                }
            }
        }
    }

    /**
     * The flag is set before sending cancel so that already queued partial and audio handlers see
     * it and drop their output. Does nothing when no channel has been created yet.
     */
    public void cancel() {
        if (this.channel != null) {
            this.cancelled = true;
            this.channel.send("asr2v.cancel", null, null, 0, 0);
            this.channel.removeListener(this.eventListener);
        }
    }

    public void setCallback(EventCallback eventCallback) {
        this.callback = eventCallback;
    }

    /**
     * Loads settings from assistant-config.xml through ConfigReader, turns them into a parameter
     * map using the intent extras, and serializes that map as a JSON string.
     */
    public final String buildConfigJson(Intent intent) {
        Bundle extras = intent.getExtras();
        return new JSONObject(ConfigReader.load(this.appContext, "assistant-config.xml").toParamMap(extras)).toString();
    }

    /**
     * Each call replaces channel with a new instance; when called from startRecognition, cancel
     * has already detached the listener from the previous one.
     */
    public final void initChannel(Context context) {
        this.channel = new AsrChannelImpl(context);
        this.channel.setListener(this.eventListener);
    }
}
