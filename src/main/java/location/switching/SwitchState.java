package location.switching;

/**
 * One positioning state of the navigation (GPS, weak GPS, VDR, weak VDR, tunnel, BeiDou); enter
 * tells the navigation engine, its voice and its listener about the state when the switcher moves
 * to it.
 */
public abstract class SwitchState {
    public final LocationSwitcher switcher;

    public SwitchState(LocationSwitcher switcher) {
        this.switcher = switcher;
    }

    public abstract void enter();

    /**
     * Tells the listener and the engine the signal state (0 GPS, 1 weak GPS, 2 dead reckoning)
     * and whether GPS fixes are usable; dead reckoning runs in navi flag modes 1 and 3 only.
     */
    protected final void apply(int signalState, boolean gpsAvailable, boolean vdr) {
        if (switcher.getListener() != null) {
            switcher.getListener().onCountChanged(signalState);
        }
        switcher.getNaviManager().setGpsAvailable(gpsAvailable);
        switcher.getNaviManager().setSignalState(signalState);
        int mode = switcher.getNaviFlag().getMode();
        switcher.getNaviManager().setVdrEnabled(vdr && (mode == 1 || mode == 3));
    }
}
