/*
 * Base class for recorder modules with a guarded start/stop lifecycle. start() calls the
 * subclass's performStart only while the module is not started, and stores its boolean result as
 * the started flag. stop() calls performStop only while started, and clears the flag first. start,
 * stop and isStarted are synchronized on the instance, so these steps never interleave. Subclasses
 * report failures through notifyError, which forwards the code to whatever listener
 * setErrorListener last stored.
 */
package audio.recorder;

import com.didi.sdk.audiorecorder.helper.recorder.modules.PcmRecorderImpl;

import app.log3.Logger3;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AudioProcessModule implements ModuleApi.Startable, ModuleApi.ErrorListenerSetter {
    public final String logTag = "AudioProcessModule(" + this + ") -> ";
    public Recorder.ReadyListener readyListener;


    public void notifyError(int code) {
        // The field is read once into a local, so the null check and the call use the same
        // listener even if another thread replaces the field in between.
        Recorder.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onError(code);
        }
    }

    public Recorder.ErrorListener errorListener;


    @Override
    public final void setErrorListener(Recorder.ErrorListener l) {
        this.errorListener = l;
    }


    public final void setReadyListener(Recorder.ReadyListener l) {
        this.readyListener = l;
    }

    public abstract boolean performStart();

    public abstract void performStop();


    public AtomicBoolean isStarted = new AtomicBoolean(false);
    @Override
    public final synchronized boolean isStarted() {
        boolean started = isStarted.get();
        if (PcmRecorderImpl.DEBUG) Logger3.debug( logTag + "isStarted: " + started );
        return started;
    }

    @Override
    public final synchronized void start() {
        Logger3.debug( logTag + "start -> mIsStarted = " + isStarted.get());
        if (!isStarted.get()) {
            Logger3.debug( logTag + "start -> performStart");
            boolean isSucc = performStart();
            Logger3.debug( logTag + "start -> performStart2");
            // If performStart returns false the flag stays false, so a later start() call tries
            // performStart again.
            isStarted.set(isSucc);
            Logger3.debug( logTag + "start -> mIsStarted = " + isStarted.get());
        }
    }

    @Override
    public final synchronized void stop() {
        Logger3.debug( logTag + "stop -> mIsStarted = " + isStarted.get());
        if (isStarted.get()) {
            // The flag is cleared before performStop runs, so even if performStop throws, the
            // module reports itself as stopped and a second stop() does nothing.
            isStarted.set(false);
            Logger3.debug( logTag + "stop -> mIsStarted = " + isStarted.get());
            Logger3.debug( logTag + "stop -> performStop");
            performStop();
            Logger3.debug( logTag + "stop -> performStop2");
        }
    }
}
