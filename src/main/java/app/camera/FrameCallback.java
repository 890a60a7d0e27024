/*
 * Hands single camera preview frames to a Handler. setTarget arms it with a handler and a message
 * code, and the next onPreviewFrame posts the frame bytes as that message's obj and then disarms.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Handler;

final public class FrameCallback implements Camera.PreviewCallback{

    public static final String NAME = "etenwtheodwrtethryndupfyqzvug";
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    public int what;
    public Handler handler;
    public long timestamp;
    public int frameCount;

    public void setTarget(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Deliver a single frame only; the target must be set again for the next one
        Handler mHandler = handler;
        // The field is cleared before sending, so any frame that arrives before the next setTarget
        // is dropped.
        handler = null;
        if (mHandler != null) {
            mHandler.obtainMessage(what, data).sendToTarget();
        }
    }
}
