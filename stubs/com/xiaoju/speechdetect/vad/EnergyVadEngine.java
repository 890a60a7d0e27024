// Stand-in for the speech-detect SDK's native energy VAD engine (the DDLocal* libraries can't be
// had here): the same detection in Java. A frame of 16-bit little-endian PCM is voiced when its
// RMS reaches VOICE_RMS; after START_FRAMES voiced frames it reports detect.asr (speech began),
// after END_FRAMES quiet frames that follow speech, or on vad.stop during speech, detect.result
// (speech ended). vad.start answers vad.started.
package com.xiaoju.speechdetect.vad;

import speech.vad.Engine;
import vadcore.VadSource;

public class EnergyVadEngine implements Engine {
    static final double VOICE_RMS = 500;
    static final int START_FRAMES = 3;
    static final int END_FRAMES = 20;

    private VadSource source;
    private boolean started;
    private boolean speaking;
    private int voiced;
    private int quiet;

    @Override
    public synchronized void attach(VadSource source) {
        this.source = source;
    }

    @Override
    public synchronized void dispatch(String event, String taskId, byte[] data, int sampleRate, int frameSize) {
        switch (event) {
            case "vad.start":
                started = true;
                speaking = false;
                voiced = 0;
                quiet = 0;
                report("vad.started", taskId);
                break;
            case "vad.send":
                if (started && data != null) {
                    onFrame(taskId, data);
                }
                break;
            case "vad.stop":
                if (speaking) {
                    speaking = false;
                    report("detect.result", taskId);
                }
                started = false;
                break;
            case "vad.exit":
                started = false;
                speaking = false;
                source = null;
                break;
            default:
        }
    }

    private void onFrame(String taskId, byte[] pcm) {
        double sum = 0;
        int samples = pcm.length / 2;
        for (int i = 0; i < samples; i++) {
            short s = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += s * s;
        }
        boolean voice = samples > 0 && Math.sqrt(sum / samples) >= VOICE_RMS;
        if (voice) {
            voiced++;
            quiet = 0;
            if (!speaking && voiced >= START_FRAMES) {
                speaking = true;
                report("detect.asr", taskId);
            }
        } else {
            quiet++;
            voiced = 0;
            if (speaking && quiet >= END_FRAMES) {
                speaking = false;
                report("detect.result", taskId);
            }
        }
    }

    private void report(String event, String taskId) {
        if (source != null) {
            source.process(event, taskId, null, 0, 0);
        }
    }
}
