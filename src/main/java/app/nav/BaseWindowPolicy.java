/*
 * Base policy for one navigation window: every permission and showing query from WindowPolicy
 * answers false, so a subclass allows only what it overrides. Subclasses must supply a priority
 * and a window name, and the public enabled flag starts false until setEnabled is called.
 */
package app.nav;

public abstract class BaseWindowPolicy implements WindowPolicy {

    /**
     * Public and also reachable through setEnabled and getEnabled, so either path changes the same
     * flag.
     */
    public boolean enabled = false;

    public abstract int getPriority();

    public abstract String getWindowName();

    public void setEnabled(boolean inEnabled) {
        enabled = inEnabled;
    }

    @Override
    public boolean isEventVoteShowing() {
        return false;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public boolean canShowRoadYawWindow() {
        return false;
    }

    @Override
    public boolean canShowMjo() {
        return false;
    }

    @Override
    public boolean canShowEventReport() {
        return false;
    }

    @Override
    public boolean canShowRoadYawBasic() {
        return false;
    }

    @Override
    public boolean canShowNavEnd() {
        return false;
    }

    @Override
    public boolean isInnerWindowShowing() {
        return false;
    }

    @Override
    public boolean canShowBigview() {
        return false;
    }

    @Override
    public boolean isNeedEffectButton() {
        return false;
    }

    @Override
    public boolean canShowMissionWindow() {
        return false;
    }

    /**
     * Denies auto-dismiss whether or not the report was automatic, so the argument has no effect
     * here.
     */
    @Override
    public boolean isAutoDismissAllowed(boolean isAutoEventReport) {
        return false;
    }
}
