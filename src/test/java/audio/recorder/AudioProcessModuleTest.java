/*
 * Checks the start and stop bookkeeping of an audio process module, and the wrapper that forwards
 * file-slice events to a listener in another process. The module calls performStart only while not
 * started, and counts a start as done only when it returns true. performStop runs only after a
 * successful start. Errors go to the listener set on the module.
 */
package audio.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.RemoteException;

import app.aidl.FileSliceListener;
import app.slice.FileSliceListenerWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioProcessModuleTest {

    @Test
    public void aFailedStartIsRetriedAndStopRunsOnlyWhenStarted() {
        List<String> calls = new ArrayList<>();
        // A one-element array lets the anonymous subclass read a flag the test changes later.
        boolean[] succeed = {false};
        AudioProcessModule module = new AudioProcessModule() {
            @Override
            public boolean performStart() {
                calls.add("start");
                return succeed[0];
            }

            @Override
            public void performStop() {
                calls.add("stop");
            }
        };
        // Stopping before any start must not reach performStop.
        module.stop();
        module.start();
        // The first start fails, so the module is still not started and the next start tries
        // again.
        assertFalse(module.isStarted());
        succeed[0] = true;
        module.start();
        // Already started, so this start does not call performStart.
        module.start();
        assertTrue(module.isStarted());
        module.stop();
        // The second stop finds the module stopped and does nothing.
        module.stop();
        module.setErrorListener(code -> calls.add("error " + code));
        module.notifyError(3);

        // Two start attempts, one stop and the error, in that order.
        assertEquals(List.of("start", "start", "stop", "error 3"), calls);
    }

    @Test
    public void slicedFilesReachTheOtherProcessAndItsFailureStaysHere() {
        List<String> heard = new ArrayList<>();
        FileSliceListenerWrapper wrapper = new FileSliceListenerWrapper();
        wrapper.setRemoteListener(new FileSliceListener() {
            @Override
            public void onFileSliced(String filePath) {
                heard.add(filePath);
            }

            @Override
            public void onFileCreated(String filePath) throws RemoteException {
                // A remote failure that the wrapper must not pass on to its caller.
                throw new RemoteException("gone");
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });

        wrapper.onFileSliced("/a.pcm");
        // Must return normally even though the listener throws.
        wrapper.onFileCreated("/b.pcm");

        assertEquals(List.of("/a.pcm"), heard);
    }
}
