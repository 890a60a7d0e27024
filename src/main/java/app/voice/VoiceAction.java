/*
 * Lifecycle contract for voice recognition: start, wake-up start, stop, cancel, release.
 */
package app.voice;

import java.util.Map;

public interface VoiceAction {

    void start(Map params);

    void wakeUp(Map params);

    void stop();

    void cancel();

    void release();
}
