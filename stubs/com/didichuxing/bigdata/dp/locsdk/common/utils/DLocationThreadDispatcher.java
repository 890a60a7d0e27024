// Stand-in for the location SDK's named worker thread (the SDK can't be had here): one
// HandlerThread a name that runs the tasks handed to it in order, ended by stop.
package com.didichuxing.bigdata.dp.locsdk.common.utils;

import android.os.Handler;
import android.os.HandlerThread;

public class DLocationThreadDispatcher implements IThreadDispatcher {
    private final HandlerThread thread;

    private final Handler handler;

    public DLocationThreadDispatcher(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Runs the task on this dispatcher's thread, after the tasks already queued. */
    public void execute(Runnable task) {
        handler.post(task);
    }

    @Override
    public void stop() {
        thread.quitSafely();
    }
}
