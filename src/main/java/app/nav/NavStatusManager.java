/*
 * Holds one window policy object per navigation status and forwards every window-visibility
 * question to whichever one is current. changeState picks the current policy by indexing the
 * states array with a status number, setLandscape sets the enabled flag on all of them, and the
 * is* checks read the current policy's priority. Each forwarded query logs its answer together
 * with the current policy's window name. release empties the array, so it must be the last call.
 */
package app.nav;

import app.nav.state.BrowseNavState;
import app.nav.state.DetourNavState;
import app.nav.state.IdleNavState;
import app.nav.state.MixedNavState;
import app.nav.state.NavEndState;
import app.nav.state.NavigatingNavState;
import app.nav.state.RouteNavState;

import java.util.Arrays;

import navi.util.Logger2;

public class NavStatusManager implements WindowPolicy {

    public static final String TAG = "NavStatusManager";

    // Indexed by nav status, see changeState.
    public BaseWindowPolicy[] states;

    /**
     * Starts as the idle policy at index 0 and is replaced only by changeState; release leaves it
     * in place.
     */
    public BaseWindowPolicy currentState;

    public NavStatusManager() {
        // Array order defines the status numbers: 0 idle, 1 navigating, 2 browse, 3 route, 4
        // detour, 5 mixed, 6 nav end.
        states = new BaseWindowPolicy[]{
                new IdleNavState(), new NavigatingNavState(), new BrowseNavState(),
                new RouteNavState(), new DetourNavState(), new MixedNavState(), new NavEndState()
        };

        currentState = states[0];
    }

    public void setLandscape(boolean landscape) {
        boolean preEnable = currentState.getEnabled();
        // Every policy gets the flag, not only the current one, so a later changeState lands on a
        // policy that already matches the orientation; the log compares the current policy's flag
        // before and after.
        for (BaseWindowPolicy baseWindowPolicy : states) {
            baseWindowPolicy.setEnabled(landscape);
        }
        Logger2.log(TAG, "setLandscape, befor:" + preEnable + ", after:"
                + currentState.getEnabled());
    }

    public boolean isNavEnd() {
        // These checks compare the current policy's priority number, not its class, so they rely
        // on each policy reporting a fixed priority.
        return currentState.getPriority() == 6;
    }

    public boolean isNavigating() {
        return currentState.getPriority() == 1;
    }

    public boolean isInRouteState() {
        // Priority 5 also satisfies isInDetourState, so both checks can be true at the same time.
        return currentState.getPriority() == 3
                || currentState.getPriority() == 5;
    }

    public void release() {
        // After this, changeState would throw NullPointerException when indexing; currentState
        // keeps its reference, so the forwarding queries still answer.
        Arrays.fill(states, null);
        states = null;
    }

    @Override
    public boolean isEventVoteShowing() {
        // Pattern shared by every overridden query: ask the current policy, log the answer through
        // stateDescription, and return it unchanged.
        boolean flag = this.currentState.isEventVoteShowing();
        Logger2.log(TAG, "allowChangeToNavEnd, " + this.stateDescription(flag));
        return flag;
    }

    public String getStateName() {
        return currentState.getWindowName();
    }

    /**
     * Builds the log suffix from the current window name: a policy named X with result false gives
     * "X, allow:false".
     */
    public final String stateDescription(boolean reuslt) {
        return currentState.getWindowName() + ", allow:" + reuslt;
    }

    @Override
    public boolean canShowRoadYawWindow() {
        boolean flag = this.currentState.canShowRoadYawWindow();
        Logger2.log(TAG, "isNeedEffectButton, " + this.stateDescription(flag));
        return flag;
    }

    @Override
    public boolean canShowMjo() {
        boolean flag = this.currentState.canShowMjo();
        Logger2.log(TAG, "allowShowDynamicWindow, " + this.stateDescription(flag));
        return flag;
    }

    public void changeState(int navStatus, String source) {
        // The old name is read before the swap so the log can show both ends of the change.
        String prevStateName= currentState.getWindowName();
        // navStatus must lie in 0..6; any other value throws ArrayIndexOutOfBoundsException before
        // the assignment, so the previous policy stays current. For example, changeState(3, src)
        // makes the RouteNavState instance current, and repeating a status just reassigns the same
        // object.
        currentState = states[navStatus];
        Logger2.log(TAG, "changeState, from " + prevStateName + " to "
                + currentState.getWindowName() + ", source:" + source);
    }

    @Override
    public boolean canShowEventReport() {
        boolean flag = this.currentState.canShowEventReport();
        Logger2.log(TAG, "allowShowYawWindow, " + this.stateDescription(flag));
        return flag;
    }

    public boolean isInDetourState() {
        return currentState.getPriority() == 4
                || currentState.getPriority() == 5;
    }

    public boolean isIdle() {
        return currentState.getPriority() == 0;
    }

    @Override
    public boolean canShowNavEnd() {
        boolean flag = this.currentState.canShowNavEnd();
        Logger2.log(TAG, "allowShowRoadyawWindow, " + this.stateDescription(flag));
        return flag;
    }

    @Override
    public boolean isInnerWindowShowing() {
        boolean flag = this.currentState.isInnerWindowShowing();
        Logger2.log(TAG, "allowChangeToVoiceAssist, " + this.stateDescription(flag));
        return flag;
    }

    @Override
    public boolean canShowBigview() {
        boolean flag = this.currentState.canShowBigview();
        Logger2.log(TAG, "allowChangeToPoiSelect, " + this.stateDescription(flag));
        return flag;
    }

    public boolean isInBrowse() {
        return currentState.getPriority() == 2;
    }

    @Override
    public boolean isNeedEffectButton() {
        boolean flag = this.currentState.isNeedEffectButton();
        Logger2.log(TAG, "allowChangeToMJO, " + this.stateDescription(flag));
        return flag;
    }

    @Override
    public boolean canShowMissionWindow() {
        boolean flag = this.currentState.canShowMissionWindow();
        Logger2.log(TAG, "allowShowMissionWindow, " + this.stateDescription(flag));
        return flag;
    }

    @Override
    public boolean canShowRoadYawBasic() {
        boolean flag = this.currentState.canShowRoadYawBasic();
        Logger2.log(TAG, "allowChangeToBigView, " + this.stateDescription(flag));
        return flag;
    }

    @Override
    public boolean isAutoDismissAllowed(boolean isAuto) {
        // isAuto is passed through to the current policy and also written into the log.
        boolean flag = this.currentState.isAutoDismissAllowed(isAuto);
        Logger2.log(TAG, "allowShowEventReportWindow isAuto(" + isAuto + "), " + this.stateDescription(flag));
        return flag;
    }
}
