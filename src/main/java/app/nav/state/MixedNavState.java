package app.nav.state;

import app.nav.BaseWindowPolicy;

/**
 * Route choice while off the route: the inner window is up and only the basic road-yaw view and the end of navigation may show.
 */
public class MixedNavState extends BaseWindowPolicy {

    @Override
    public int getPriority() {
        return 5;
    }

    @Override
    public String getWindowName() {
        return "MIXED";
    }

    @Override
    public boolean isInnerWindowShowing() {
        return true;
    }

    @Override
    public boolean canShowRoadYawBasic() {
        return true;
    }

    @Override
    public boolean canShowNavEnd() {
        return true;
    }
}
