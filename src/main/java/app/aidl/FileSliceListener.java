package app.aidl;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The recording process's listener for sliced audio files, called across processes.
 */
public interface FileSliceListener extends IInterface {
    void onFileSliced(String filePath) throws RemoteException;

    void onFileCreated(String filePath) throws RemoteException;
}
