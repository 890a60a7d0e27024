/*
 * Drives LocationSwitcher with location fixes and tunnel and weak-signal flags, and checks which
 * state it settles in and which calls it makes. The nav controller and navi listener are proxies
 * that record each call as its name plus its arguments, so tests can assert on entries such as
 * onCountChanged[2]. Delayed decisions depend on the main looper, which the tests advance by
 * switchDelaySeconds or make unnecessary by setting that delay to zero.
 */
package location.switching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.navi.LocationCallbacks;
import app.navi.LocationInfo;
import navi.engine.NavController;
import navi.route.NaviManager;
import request.NaviFlag;

@RunWith(RobolectricTestRunner.class)
public class LocationSwitcherTest {

    /**
     * Every call made through either recorder, in order, as the method name followed by
     * Arrays.toString of its arguments.
     */
    private final List<String> calls = new ArrayList<>();
    private LocationSwitcher switcher;

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            calls.add(m.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
            // getNaviFlag returns a fresh NaviFlag and getContext the application, so the switcher
            // gets non-null values for these; every other method returns false or null.
            if (m.getName().equals("getNaviFlag")) return new NaviFlag();
            if (m.getName().equals("getContext")) return RuntimeEnvironment.getApplication();
            return m.getReturnType() == boolean.class ? false : null;
        });
    }

    @Before
    public void setUp() {
        switcher = new LocationSwitcher(new NaviManager(), recorder(NavController.class),
                recorder(LocationCallbacks.NaviListener.class));
    }

    private static LocationInfo fix(String provider) {
        LocationInfo info = new LocationInfo();
        info.provider = provider;
        return info;
    }

    @Test
    public void enteringALongTunnelSwitchesAtOnce() {
        switcher.updateLocation(fix("gps"));
        assertEquals(LocationSwitcher.STATE_GPS, switcher.getCurrentState());

        // Entering a long tunnel switches at once, with no looper time passing, and the recorded
        // calls include onCountChanged with 2 and setTipEnabled with false.
        switcher.setInTunnel100(true);
        assertEquals(LocationSwitcher.STATE_TUNNEL, switcher.getCurrentState());
        assertTrue(calls.contains("onCountChanged[2]"));
        assertTrue(calls.contains("setTipEnabled[false]"));
    }

    @Test
    public void aChangeWithinTheHoldIsDecidedWhenItEnds() {
        switcher.updateLocation(fix("gps"));
        switcher.setGpsWeak(true);
        // After a full hold of switchDelaySeconds the weak flag has taken effect; clearing it and
        // waiting another hold returns the state to GPS.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(switcher.switchDelaySeconds));
        assertEquals(LocationSwitcher.STATE_GPS_WEAK, switcher.getCurrentState());

        switcher.setGpsWeak(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(switcher.switchDelaySeconds));
        assertEquals(LocationSwitcher.STATE_GPS, switcher.getCurrentState());
    }

    @Test
    public void enoughDeadReckoningFixesSwitchToVdrWithAPrompt() {
        // A zero delay lets each fix be acted on without advancing the looper.
        switcher.switchDelaySeconds = 0;
        // Exactly vdrThreshold vdr fixes are fed, which is enough to reach STATE_VDR.
        for (int i = 0; i < switcher.vdrThreshold; i++) {
            switcher.updateLocation(fix("vdr"));
        }
        assertEquals(LocationSwitcher.STATE_VDR, switcher.getCurrentState());
        // The prompt is recorded as playVoice with 1 as its first argument; a later gps fix leaves
        // VDR and clears that same prompt id.
        assertTrue(calls.stream().anyMatch(c -> c.startsWith("playVoice[1, ")));

        switcher.updateLocation(fix("gps"));
        assertEquals(LocationSwitcher.STATE_GPS, switcher.getCurrentState());
        assertTrue(calls.contains("clearLastVoice[1]"));
    }

    @Test
    public void mockFixesSwitchToWeakVdr() {
        LocationInfo mock = fix("gps");
        // A fix flagged as mock goes to STATE_WEAK_VDR even though its provider is gps.
        mock.mock = true;
        switcher.updateLocation(mock);
        assertEquals(LocationSwitcher.STATE_WEAK_VDR, switcher.getCurrentState());
    }
}
