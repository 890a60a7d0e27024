package app.memory;

import java.util.Random;

/**
 * Decides whether one sample is taken, for a rate in percent.
 */
public final class SampleDecider {
    private static final Random random = new Random();

    private SampleDecider() {
    }

    /**
     * 100 or more always hits, 0 or less never does; rate 10 hits one time in ten.
     */
    public static boolean isHit(int rate) {
        if (rate >= 100) {
            return true;
        }
        if (rate <= 0) {
            return false;
        }
        return random.nextInt(100) < rate;
    }
}
