/*
 * Implements FileSlicer by forwarding every call to one AudioRecorder created with the wrapper.
 * Slicing, source path, pause and resume, configuration, callbacks and listeners therefore all act
 * on that single recorder instance.
 */
package app.slice;

import androidx.annotation.NonNull;

import audio.recorder.Recorder;
import audio.recorder.RecorderBase;

import app.aidl.LogHost;

import app.slicer.FileSlicer;

public class RecorderWrapper implements FileSlicer {

    /**
     * Created eagerly and exposed publicly, so code may also reach the recorder directly,
     * alongside the forwarded calls.
     */
    public AudioRecorder delegate = new AudioRecorder();

    @Override
    public void sliceFile(String filePath, LogHost host) {
        delegate.sliceFile(filePath, host);
    }

    @Override
    public void setSourcePath(@NonNull String path) {
        delegate.setSourcePath(path);
    }

    @Override
    public void stop() {
        delegate.stop();
    }

    @Override
    public void pause() {
        delegate.pause();
    }

    @Override
    public void resume() {
        delegate.resume();
    }

    @Override
    public boolean isRunning() {
        // Running means the delegate is currently recording.
        return delegate.isRecording();
    }

    @Override
    public void addListener(RecorderBase.Listener listener) {
        delegate.addListener(listener);
    }

    @Override
    public void removeListener(Recorder.Listener listener) {

    }

    @Override
    public void setConfig(Recorder.Config config) {
        delegate.setConfig(config);
    }

    @Override
    public void flush() {
        delegate.flush();
    }

    @Override
    public void releaseResources() {
        // Names differ here: releaseResources calls the recorder's release.
        delegate.release();
    }

    @Override
    public void setCallback(Recorder.Callback callback) {
        delegate.setCallback(callback);
    }

    @Override
    public void setOptions(Recorder.Options options) {
        delegate.setOptions(options);
    }

    @Override
    public void setFormat(Recorder.Format format) {
        delegate.setFormat(format);
    }

    @Override
    public void setSliceListener(Recorder.SliceListener listener) {
        // Slice events go through this listener, separate from the Callback set by setCallback.
        delegate.setSliceListener(listener);
    }

    @Override
    public void reset() {
        delegate.reset();
    }
}
