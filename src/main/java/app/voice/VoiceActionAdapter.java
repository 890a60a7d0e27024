/*
 * Empty implementation of every VoiceAction method, so a subclass overrides only the calls it
 * needs.
 */
package app.voice;

import java.util.Map;

public class VoiceActionAdapter implements VoiceAction {
    @Override
    public void start(Map params) {
    }

    @Override
    public void wakeUp(Map params) {
    }

    @Override
    public void stop() {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void release() {
    }
}
