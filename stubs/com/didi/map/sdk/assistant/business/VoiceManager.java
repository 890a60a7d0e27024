// Stand-in for the closed voice-assistant SDK's engine controller
// (com.didi.map.sdk.assistant.business). The speech engine can't be had here: it keeps the page
// it is switched to and whether it was started, and listens to nothing.
package com.didi.map.sdk.assistant.business;

public final class VoiceManager {
    private static final VoiceManager INSTANCE = new VoiceManager();

    private String page;
    private boolean started;

    private VoiceManager() {
    }

    public static VoiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized void switchPage(String page) {
        this.page = page;
    }

    public synchronized void start() {
        started = true;
    }

    public synchronized void stop() {
        started = false;
    }

    /** Stops and forgets the page. */
    public synchronized void reset() {
        started = false;
        page = null;
    }
}
