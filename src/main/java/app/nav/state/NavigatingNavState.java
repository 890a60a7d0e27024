/*
 * Gives the window policy for running guidance the priority 1 and the name "NAVIGATING", and turns
 * on, by returning true, each show check it overrides. isInnerWindowShowing is not overridden, so
 * the base class decides it.
 */
package app.nav.state;

import app.nav.BaseWindowPolicy;

/**
 * Guidance runs: every navigation window may show.
 */
public class NavigatingNavState extends BaseWindowPolicy {

    @Override
    public int getPriority() {
        // Ranks just above the idle state's 0 and below the browse state's 2.
        return 1;
    }

    @Override
    public String getWindowName() {
        return "NAVIGATING";
    }

    @Override
    public boolean canShowRoadYawBasic() {
        return true;
    }

    @Override
    public boolean canShowRoadYawWindow() {
        return true;
    }

    @Override
    public boolean canShowMjo() {
        return true;
    }

    @Override
    public boolean canShowEventReport() {
        return true;
    }

    @Override
    public boolean canShowNavEnd() {
        return true;
    }

    @Override
    public boolean canShowBigview() {
        return true;
    }

    @Override
    public boolean isNeedEffectButton() {
        return true;
    }

    @Override
    public boolean canShowMissionWindow() {
        return true;
    }

    @Override
    public boolean isAutoDismissAllowed(boolean isAutoEventReport) {
        // Allowed whatever the argument is, so auto-reported and other events are treated alike.
        return true;
    }
}
