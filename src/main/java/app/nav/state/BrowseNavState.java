package app.nav.state;

import app.nav.BaseWindowPolicy;

/**
 * The driver browses the map: the windows that cover it (crossing views, the road-yaw window) stay away.
 */
public class BrowseNavState extends BaseWindowPolicy {

    @Override
    public int getPriority() {
        return 2;
    }

    @Override
    public String getWindowName() {
        return "BROWSE";
    }

    @Override
    public boolean canShowRoadYawBasic() {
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
    public boolean isNeedEffectButton() {
        return true;
    }

    @Override
    public boolean canShowMissionWindow() {
        return true;
    }

    @Override
    public boolean isAutoDismissAllowed(boolean isAutoEventReport) {
        return true;
    }
}
