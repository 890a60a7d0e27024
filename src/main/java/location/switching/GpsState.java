package location.switching;

/**
 * GPS fixes are good: the engine uses them and its tips come back.
 */
public class GpsState extends SwitchState {
    public GpsState(LocationSwitcher switcher) {
        super(switcher);
    }

    @Override
    public void enter() {
        apply(0, true, false);
        switcher.getNavController().setTipEnabled(true);
    }
}
