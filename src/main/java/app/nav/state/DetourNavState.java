package app.nav.state;

import app.nav.BaseWindowPolicy;

/**
 * The car is off the route and a new one is planned: the road-yaw views and the end of navigation may show.
 */
public class DetourNavState extends BaseWindowPolicy {

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public String getWindowName() {
        return "DETOUR";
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
    public boolean canShowNavEnd() {
        return true;
    }

    @Override
    public boolean isNeedEffectButton() {
        return true;
    }
}
