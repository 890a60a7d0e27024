// Stand-in for the voice-assistant SDK's wake-scene host: what keeps a wake scene open, and for
// how much longer.
package voice;

public interface WakeSceneHost {
    /** Milliseconds that the scene stays open. */
    long getRemainTime();
}
