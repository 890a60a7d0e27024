/*
 * Chooses which positioning state navigation is in, based on location updates and on the tunnel
 * and weak-signal flags. Each update adjusts a counter. It then either runs decideState at once
 * or, inside a hold-off window after the last switch, posts one delayed run on a main-thread
 * handler. decideState picks a state by fixed priority. switchState enters the matching
 * SwitchState only when the state number changes, and stamps the entry time that restarts the
 * hold-off. The SwitchState objects receive this switcher and reach navigation objects through its
 * getters.
 */
package location.switching;

import app.navi.LocationCallbacks;
import app.navi.LocationInfo;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.HWSystem;
import com.didi.hawiinav.common.utils.NavSwitches;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;

import request.NaviFlag;
import navi.engine.NavController;
import navi.route.NaviManager;

public class LocationSwitcher {
    public static final int STATE_GPS = 0;
    public static final int STATE_VDR = 1;
    public static final int STATE_GPS_WEAK = 2;
    public static final int STATE_WEAK_VDR = 3;
    public static final int STATE_TUNNEL = 4;//进隧道
    public static final int STATE_BEDOU = 5;
    public static final String TAG = "LocationSwitchState";
    public final NavController navController;
    public final NaviManager naviManager;
    public final SwitchState gpsState;
    public final SwitchState weakVdrState;
    public final SwitchState gpsWeakState;
    public final SwitchState vdrState;
    public final SwitchState tunnelState;
    public final SwitchState bedouState;
    /**
     * -1 means no state has been entered yet. exit restores it, so the next switchState always
     * enters whatever state is chosen.
     */
    public int currentState = -1;
    /**
     * Zero until the first switch, which makes canSwitch true with no hold-off.
     */
    public long stateEnterTime = 0;
    public boolean inTunnel = false;
    public boolean inTunnel100 = false;
    public boolean gpsWeak = false;
    public LocationCallbacks.NaviListener listener;
    public int vdrCount;
    public int vdrLowCount;
    public long lastLocationTime;
    public LocationInfo lastLocation;
    public int vdrThreshold;
    public int switchDelaySeconds;
    public boolean bedouEnabled = false;
    public int minAccuracy = 50;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stops delayedSwitchTask from being posted again while one is queued. The task itself and
     * cancelDelayedSwitch both clear it.
     */
    public boolean switchPending = false;
    /**
     * Runs on the main looper and calls decideState without rechecking canSwitch.
     */
    public Runnable delayedSwitchTask = new Runnable() {
        @Override
        public void run() {
            log("runnable");
            switchPending = false;
            decideState();
        }
    };

    public LocationSwitcher(NaviManager naviManager, NavController navController, LocationCallbacks.NaviListener listener) {
        this.naviManager = naviManager;
        this.navController = navController;
        this.listener = listener;
        // 加载配置
        loadApolloConfig();
        gpsState = new GpsState(this);
        weakVdrState = new WeakVdrState(this);
        gpsWeakState = new GpsWeakState(this);
        vdrState = new VdrState(this);
        tunnelState = new TunnelState(this);
        bedouState = new BedouState(this);
    }

    public final void log(String msg) {
        HWLog.log(TAG, msg);
    }

    public void updateLocation(@NonNull LocationInfo location) {
        lastLocationTime = HWSystem.currentTime();
        lastLocation = location;
        log(location.toString());

        // With bedouEnabled only vdrLowCount moves: a VDR-sourced fix whose speed is at or above
        // minAccuracy adds one, and anything else resets it. Otherwise vdrCount counts consecutive
        // VDR providers, and any other provider resets it.
        if (bedouEnabled) {
            if (isBedouAccurate(location)) {
                vdrLowCount++;
            } else {
                vdrLowCount = 0;
            }
        } else if (isSupportedProvider(location.provider)) {
            vdrCount++;
        } else {
            resetVdrCount();
        }
        log("updateLocation:" + canSwitch() + " isGPSWeak:" + gpsWeak + " mIsTunnel:" + inTunnel + " mIsTunnel100:" + inTunnel100
                + " VDRCount:" + vdrCount
                + ", isBedou:" + location.mock + ", vdrLowCount:" + vdrLowCount);
        // Outside the hold-off the decision is immediate. Inside it, a single delayed decision is
        // queued for the remaining time.
        if (canSwitch()) {
            cancelDelayedSwitch();
            decideState();
        } else if (!switchPending) {
            postDelayedSwitch(getSwitchDelay());
        }
    }

    public final long getSwitchDelay() {
        // 距离允许切换还剩余的毫秒数
        long remain = switchDelaySeconds * 1000 - (HWSystem.currentTime() - stateEnterTime);
        return remain <= 0 ? 0 : remain;
    }

    public final boolean isVdrCountReached() {
        return vdrCount >= vdrThreshold;
    }

    public final void postDelayedSwitch(long delay) {
        switchPending = true;
        handler.postDelayed(delayedSwitchTask, delay);
    }

    public final void cancelDelayedSwitch() {
        switchPending = false;
        handler.removeCallbacks(delayedSwitchTask);
    }

    public final boolean isBedouAccurate(LocationInfo location) {
        return isSupportedProvider(location.getSourceName()) && location.getSpeed() >= minAccuracy;
    }

    public final boolean isSupportedProvider(String providerName) {
        return providerName.equals(DIDILocation.SOURCE_VDR) || providerName.equals(DIDILocation.SOURCE_VDR_ALT);
    }

    public final boolean isBedouConfirmed() {
        return vdrLowCount >= vdrThreshold;
    }

    /**
     * 状态切换逻辑
     */
    public final void decideState() {
        // Priority order is weak GPS, then the 100 tunnel flag, then the bedou count (only when
        // enabled), then VDR from the plain tunnel flag or the VDR count (only when disabled),
        // then a mock last location, and otherwise GPS.
        if (gpsWeak) {
            switchState(STATE_GPS_WEAK, gpsWeakState);
        } else if (inTunnel100) {
            switchState(STATE_TUNNEL, tunnelState);
        } else if (bedouEnabled && isBedouConfirmed()) {
            switchState(STATE_BEDOU, bedouState);
        } else if (!bedouEnabled && (inTunnel || isVdrCountReached())) {
            switchState(STATE_VDR, vdrState);
        } else if (lastLocation != null && lastLocation.mock) {
            switchState(STATE_WEAK_VDR, weakVdrState);
        } else {
            switchState(STATE_GPS, gpsState);
        }
    }

    /**
     * 切换状态逻辑
     */
    public final void switchState(int state, @NonNull SwitchState switchState) {
        if (state != currentState) {
            log("enterSwitch--state:" + state);
            // clearLastVoice reads currentState, so it must run before currentState is replaced in
            // order to act on the state being left.
            clearLastVoice();
            switchState.enter();
            currentState = state;
            // Restamping here restarts the switchDelaySeconds hold-off that canSwitch checks.
            stateEnterTime = HWSystem.currentTime();
        }
    }

    public final boolean canSwitch() {
        // Integer division floors the elapsed seconds: with a 3 s delay, 2999 ms gives 2 and
        // blocks, while 3000 ms gives 3 and allows.
        return stateEnterTime <= 0
                || (HWSystem.currentTime() - stateEnterTime) / 1000 >= switchDelaySeconds;
    }

    public int getCurrentState() {
        return currentState;
    }

    public final void resetVdrCount() {
        vdrCount = 0;
    }

    public final void clearLastVoice() {
        // Only leaving the VDR, tunnel or bedou states clears the last voice.
        if (STATE_VDR == currentState || STATE_TUNNEL == currentState || STATE_BEDOU == currentState) {
            log("clearLastVoice vdr");
            getNavController().clearLastVoice(1);
        }
    }

    public NavController getNavController() {
        return navController;
    }

    public NaviFlag getNaviFlag() {
        return navController.getNaviFlag();
    }

    public NaviManager getNaviManager() {
        return naviManager;
    }

    public LocationCallbacks.NaviListener getListener() {
        return listener;
    }

    public void setListener(LocationCallbacks.NaviListener listener) {
        this.listener = listener;
    }

    public void setInTunnel(boolean inTunnel) {
        log("setInTunnel:" + inTunnel + " current:" + this.inTunnel + " canSwitch:" + canSwitch() + " VDRCount:" + vdrCount);
        if (this.inTunnel == inTunnel) {
            return;
        }
        this.inTunnel = inTunnel;
        // While the 100 flag is set, the tunnel state already wins in decideState, so a change to
        // the plain flag triggers nothing.
        if (inTunnel100) {
            return;
        }
        // Entering a tunnel skips the hold-off. Leaving one waits for the next update or flag
        // change to re-decide.
        if (inTunnel) {
            cancelDelayedSwitch();
            decideState();
        }
    }

    public void setInTunnel100(boolean inTunnel100) {
        log("setInTunnel100:" + inTunnel100 + " current:" + this.inTunnel100 + " canSwitch:" + canSwitch() + " VDRCount:" + vdrCount);
        if (this.inTunnel100 == inTunnel100) {
            return;
        }
        this.inTunnel100 = inTunnel100;
        if (inTunnel100) {
            cancelDelayedSwitch();
            decideState();
        }
    }

    public void setGpsWeak(boolean gpsWeak) {
        log("setGpsWeak:" + gpsWeak + " isCanSwitch:" + canSwitch());
        // Unlike the tunnel setters, there is no unchanged-value check, and the hold-off applies
        // whether the flag turns on or off.
        this.gpsWeak = gpsWeak;
        if (canSwitch()) {
            cancelDelayedSwitch();
            decideState();
        } else if (!switchPending) {
            postDelayedSwitch(getSwitchDelay());
        }
    }

    /**
     * Stops any queued decision and clears the state, the weak flag and both counters.
     * stateEnterTime, the tunnel flags and the last location keep their values.
     */
    public void exit() {
        log("exit");
        cancelDelayedSwitch();
        currentState = -1;
        gpsWeak = false;
        vdrCount = 0;
        vdrLowCount = 0;
    }

    /**
     * 读取 Apollo 配置
     */
    public final void loadApolloConfig() {
        // Values come from NavSwitches, with 5 and 3 passed as arguments. vdrThreshold serves both
        // counters.
        vdrThreshold = NavSwitches.getVdrThreshold(5);
        switchDelaySeconds = NavSwitches.getSwitchDelaySeconds(3);
        bedouEnabled = NavSwitches.isBedouEnabled();
        minAccuracy = NavSwitches.getMinAccuracy();
        log("apollo--:" + vdrThreshold + " " + switchDelaySeconds + " " + bedouEnabled + " " + minAccuracy);
    }
}
