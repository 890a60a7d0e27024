package location.switching;

/**
 * GPS fixes are weak but still used.
 */
public class GpsWeakState extends SwitchState {
    public GpsWeakState(LocationSwitcher switcher) {
        super(switcher);
    }

    @Override
    public void enter() {
        apply(1, true, false);
        switcher.getNavController().setTipEnabled(true);
    }
}
