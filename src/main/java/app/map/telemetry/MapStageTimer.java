/*
 * Reports each map loading stage once to a listener, with the milliseconds it took. INIT_STAGE
 * measures from the startTime set from outside and also records stageStartTime, which the four
 * later stages measure from. Later stages are dropped while INIT_STAGE has never been reported. A
 * BitSet remembers reported stages until reset, and none of the methods are synchronized.
 */
package app.map.telemetry;

import android.text.TextUtils;

import java.util.BitSet;

public class MapStageTimer {

    public static MapStageTimer instance;
    /**
     * If this is still -1 when INIT_STAGE is reported, the interval becomes the current epoch
     * millis plus one.
     */
    public long startTime = -1;

    public static final int INIT_STAGE = 1;
    public static final int FIRST_TILE_STAGE = 2;
    public static final int MYLOCATION_STAGE = 3;
    public static final int START_FILL_STAGE = 4;
    public static final int PIN_SHOW_STAGE = 5;

    public static final String INIT_KEY = "key_map_init";
    public static final String FIRST_TILE_KEY = "key_map_first_tile_rending";
    public static final String MYLOCATION_KEY = "key_map_mylocation_show";
    public static final String START_FILL_KEY = "key_map_start_fill";
    public static final String PIN_SHOW_KEY = "key_map_pin_show";

    public BitSet reportedStages = new BitSet(8);
    public StageListener listener;
    /**
     * reset does not clear this, so after a reset the later stages still measure from the previous
     * INIT time until INIT_STAGE is reported again.
     */
    public long stageStartTime = -1;

    public static MapStageTimer getInstance() {
        if (instance == null) {
            instance = new MapStageTimer();
        }
        return instance;
    }

    public void reset() {
        reportedStages.clear();
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setListener(StageListener listener) {
        this.listener = listener;
    }

    public void reportStage(int stage) {
        // Without a listener the stage is not marked, so it can still be reported once a listener
        // is set. A negative stage makes BitSet.get throw IndexOutOfBoundsException.
        if (reportedStages.get(stage) || null == listener) {
            return;
        }

        // The bit is set before the stageStartTime check, so a later stage dropped before INIT
        // stays marked and is not reported again until reset.
        reportedStages.set(stage);

        String key = "";
        long parentTime = 0;
        switch (stage) {
            case INIT_STAGE:
                stageStartTime = System.currentTimeMillis();
                key = INIT_KEY;
                parentTime = startTime;
                break;
            case FIRST_TILE_STAGE:
                key = FIRST_TILE_KEY;
                if (stageStartTime == -1) {
                    return;
                }

                parentTime = stageStartTime;
                break;
            case MYLOCATION_STAGE:
                key = MYLOCATION_KEY;
                if (stageStartTime == -1) {
                    return;
                }
                parentTime = stageStartTime;
                break;
            case START_FILL_STAGE:
                key = START_FILL_KEY;
                if (stageStartTime == -1) {
                    return;
                }
                parentTime = stageStartTime;
                break;
            case PIN_SHOW_STAGE:
                key = PIN_SHOW_KEY;
                if (stageStartTime == -1) {
                    return;
                }
                parentTime = stageStartTime;
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(key)) {
            // Example: startTime 400 and INIT at 1000 gives 600, then FIRST_TILE at 1250 gives
            // 250. An unknown stage leaves key empty, so nothing is reported, but its bit stays
            // set.
            listener.onStageReported(stage, key, System.currentTimeMillis() - parentTime);
        }
    }

    public interface StageListener {
        void onStageReported(int stage, String key, long interval);
    }
}
