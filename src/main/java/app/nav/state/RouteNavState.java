package app.nav.state;

import app.nav.BaseWindowPolicy;

/**
 * The route choice is open as an inner window: only the end of navigation may show over it.
 */
public class RouteNavState extends BaseWindowPolicy {

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public String getWindowName() {
        return "ROUTE";
    }

    @Override
    public boolean isInnerWindowShowing() {
        return true;
    }

    @Override
    public boolean canShowNavEnd() {
        return true;
    }

    @Override
    public boolean isNeedEffectButton() {
        return true;
    }
}
