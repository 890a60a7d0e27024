// Stand-in for the QR-scan library's scan page (com.didi.sdk.foundation.qrscan; the library and its
// camera can't be had here): an Activity whose scan controller is paused while the page is not in
// the foreground. It decodes nothing.
package com.didi.sdk.foundation.qrscan;

import android.app.Activity;

public class CaptureExtendActivity extends Activity {

    /**
     * Whether scanning is paused.
     */
    public static class ScanController {
        private volatile boolean paused = true;

        public boolean isPaused() {
            return paused;
        }
    }

    private final ScanController scanController = new ScanController();

    public ScanController getScanController() {
        return scanController;
    }

    /**
     * Turns the torch on or off; there is no camera here, so nothing is switched.
     */
    public void V2(boolean on) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        scanController.paused = false;
    }

    @Override
    protected void onPause() {
        scanController.paused = true;
        super.onPause();
    }
}
