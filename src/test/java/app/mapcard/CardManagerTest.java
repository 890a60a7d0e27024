/*
 * Exercises CardManager with a Robolectric activity: a flow is registered as a ViewState bound to
 * an activator, and the manager decides which card view it gets, whether it is shown and when it
 * is dropped. The activator writes to the shared active flag, so a test can read back whether the
 * manager deactivated a flow. setUp resets that flag to true before each test.
 */
package app.mapcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.didi.map.element.card.parking.DepartureRecCardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.view.StationExtras;
import ui.view.ViewActivator;
import ui.view.ViewCallback;
import ui.view.ViewState;

@RunWith(RobolectricTestRunner.class)
public class CardManagerTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CardManager cards = new CardManager();
    /**
     * Shared activation flag read and written by the activator below; the manager's calls to
     * onDeactivate show up here as false.
     */
    private boolean active;

    private final ViewActivator activator = new ViewActivator() {
        @Override public boolean isActive() { return active; }
        @Override public void onActivate() { active = true; }
        @Override public void onDeactivate() { active = false; }
    };

    @Before
    public void setUp() {
        active = true;
    }

    @Test
    public void departureCardIsAttachedAndShownThroughTheListener() {
        DepartureRecCardView card = cards.getDepartureCard(activity);
        View[] attached = new View[1];
        cards.setFlowListener(new ViewCallback() {
            @Override public void onViewAttached(View view) { attached[0] = view; }
            @Override public void onViewDetached() { attached[0] = null; }
        });

        // Registering a departure flow hands back the same card instance that getDepartureCard
        // built, so the card is made once and reused.
        assertSame(card, cards.registerFlow(new ViewState(StationExtras.departureRecType, activator)).getView());
        cards.setTypeVisible(StationExtras.departureRecType, true);
        assertSame(card, attached[0]);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Hiding the type goes through onViewDetached, which clears the captured view.
        cards.setTypeVisible(StationExtras.departureRecType, false);
        assertNull(attached[0]);
    }

    @Test
    public void stationCardOnlyAtItsPositionsAndRefreshDropsAnInactiveFlow() {
        cards.getStationCard(activity);
        ViewState middle = new ViewState(StationExtras.stationEntranceType, activator);
        // Position 1 is a middle slot where no station card is placed, so registration yields no
        // view while the type still counts as enabled.
        middle.setPosition(1);
        assertNull(cards.registerFlow(middle).getView());
        assertTrue(cards.isFlowEnabled(StationExtras.stationEntranceType));

        // The first refresh only deactivates the flow and keeps its config. The second refresh,
        // now on an inactive flow, removes the config and drops the station card, so the next
        // getStationCard builds a new one.
        cards.refreshFlow(StationExtras.stationEntranceType);
        assertFalse(active);
        assertSame(middle, cards.getFlowConfig(StationExtras.stationEntranceType));
        Object card = cards.stationCard;
        cards.refreshFlow(StationExtras.stationEntranceType);
        assertNull(cards.getFlowConfig(StationExtras.stationEntranceType));
        assertNotSame(card, cards.getStationCard(activity));
    }
}
