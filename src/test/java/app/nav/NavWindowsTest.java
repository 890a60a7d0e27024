/*
 * Checks the navigation page's window rules. NavStatusManager maps a numeric state to answers
 * about which windows may show, and NavDialogWindowManager tracks open inner windows and the
 * settings window. SendoffPresenter attaches its widget to a NavMainView page. Each test builds
 * fresh objects, so no state carries over between tests.
 */
package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.nav.sendoff.SendoffPresenter;

import com.didi.nav.sdk.common.navigation.DiDiNavigationContract;
import com.didi.nav.sdk.main.NavMainView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NavWindowsTest {

    @Test
    public void eachNavStateAnswersTheWindowQueries() {
        // A new manager starts idle, where the nav end window is not allowed.
        NavStatusManager manager = new NavStatusManager();
        assertTrue(manager.isIdle());
        assertFalse(manager.canShowNavEnd());

        // State 1 is navigating and allows the MJO and nav end windows.
        manager.changeState(1, "t");
        assertTrue(manager.isNavigating());
        assertTrue(manager.canShowMjo());
        assertTrue(manager.canShowNavEnd());

        // State 5 counts as both route and detour state, shows an inner window and blocks the big
        // view.
        manager.changeState(5, "t");
        assertTrue(manager.isInRouteState());
        assertTrue(manager.isInDetourState());
        assertTrue(manager.isInnerWindowShowing());
        assertFalse(manager.canShowBigview());

        // State 6 is the nav end, named NAV_END, where MJO is no longer allowed.
        manager.changeState(6, "t");
        assertTrue(manager.isNavEnd());
        assertEquals("NAV_END", manager.getStateName());
        assertFalse(manager.canShowMjo());
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void unknownNavStatusThrows() {
        // 7 is past the last state the manager holds, so the lookup runs off its array.
        new NavStatusManager().changeState(7, "t");
    }

    @Test
    public void innerWindowBlocksUntilItsOwnDismiss() {
        NavDialogWindowManager windows = new NavDialogWindowManager();
        // An open dynamic view blocks MJO and turns off the effect button.
        windows.showInnerWindow(NavDialogWindowManager.STATE_DYNAMIC_VIEW);
        assertFalse(windows.canShowMjo());
        assertFalse(windows.isNeedEffectButton());

        // Dismissing a different window type leaves the dynamic view in place; only dismissing the
        // same type frees MJO.
        windows.dismissInnerWindow(NavDialogWindowManager.STATE_ROADYAW);
        assertFalse(windows.canShowMjo());
        windows.dismissInnerWindow(NavDialogWindowManager.STATE_DYNAMIC_VIEW);
        assertTrue(windows.canShowMjo());

        // The passway delete window leaves MJO allowed but blocks the road yaw and mission
        // windows.
        windows.showInnerWindow(NavDialogWindowManager.STATE_PASSWAY_DELETE);
        assertTrue(windows.canShowMjo());
        assertFalse(windows.canShowRoadYawWindow());
        assertFalse(windows.canShowMissionWindow());
    }

    @Test
    public void openSettingWindowBlocksTheBigViewAndTheEnd() {
        NavDialogWindowManager windows = new NavDialogWindowManager();
        // Settings window stub that always reports itself as showing and ready.
        windows.setSettingWindow(new DiDiNavigationContract.Windows.SettingWindow() {
            @Override public boolean isWindowShowing() { return true; }
            @Override public boolean isSettingShowing() { return true; }
            @Override public boolean isReady() { return true; }
            @Override public void dismiss() { }
        });
        assertFalse(windows.canShowBigview());
        assertFalse(windows.canShowNavEnd());
        // The event report window is still allowed when the check is passed true.
        assertTrue(windows.canShowEventReportWindow(true));

        // clearWindows drops the settings window, so nav end is allowed again.
        windows.clearWindows();
        assertTrue(windows.canShowNavEnd());
    }

    @Test
    public void sendoffWidgetJoinsThePageAndStopsBeforeThePageIsTold() {
        boolean[] told = new boolean[1];
        // Subclass that records the page's onSendoffStopped callback.
        NavMainView page = new NavMainView(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSendoffStopped() {
                told[0] = true;
            }
        };
        SendoffPresenter presenter = new SendoffPresenter(page);
        // Constructing the presenter adds its widget to the page and shares the page's map view.
        assertSame(page, presenter.widget.getParent());
        assertSame(page.getMapView(), presenter.getMapView());

        presenter.setBottomBgVisible(false);
        assertEquals(View.GONE, page.getBottomView().getVisibility());
        // stop tells the page and removes the widget from it.
        presenter.stop();
        assertTrue(told[0]);
        assertEquals(null, presenter.widget.getParent());
    }
}
