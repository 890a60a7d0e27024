/*
 * Delivers a NaviState snapshot through updateState; a new NaviState has index -1, zero retries
 * and zero progress.
 */
package app.navi;

public interface OverSpeedListener {

    class NaviState {

        public static final int MODE_IDLE = 0;
        public static final int MODE_RUNNING = 1;
        public static final int MODE_PAUSED = 2;

        public int currentIndex = -1;
        public int retryCount = 0;
        public float progress = 0;
    }
    void updateState(NaviState state);
}
