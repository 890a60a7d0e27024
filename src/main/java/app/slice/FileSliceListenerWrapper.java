/*
 * Adapts recorder callbacks to an AIDL FileSliceListener, forwarding each file path across the
 * process boundary. setRemoteListener must be called before the recorder fires any callback.
 */
package app.slice;

import android.os.RemoteException;

import app.log3.Logger3;

import audio.recorder.Recorder;

import app.aidl.FileSliceListener;

public final class FileSliceListenerWrapper implements Recorder.Callback {

    public FileSliceListener remoteListener;

    @Override
    public void onFileSliced(String filePath) {
        // A RemoteException, such as from a dead remote process, is logged and swallowed so it
        // never propagates into the recorder.
        try {
            remoteListener.onFileSliced(filePath);
        } catch (RemoteException e) {
            Logger3.error("Failed to callback onAudioFileSliced listener", e);
        }
    }

    @Override
    public void onFileCreated(String filePath) {
        try {
            // Same handling as onFileSliced: the failure is logged, not rethrown.
            remoteListener.onFileCreated(filePath);
        } catch (RemoteException ignored) {
            Logger3.error("FileSliceListenerWrapper -> callback onAudioFileCreated fail. ", ignored);
        }
    }

    public void setRemoteListener(FileSliceListener listener) {
        this.remoteListener = listener;
    }
}
