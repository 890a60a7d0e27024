package location.switching;

/**
 * The dead-reckoning source gives accurate fixes: they count as GPS fixes.
 */
public class BedouState extends SwitchState {
    public BedouState(LocationSwitcher switcher) {
        super(switcher);
    }

    @Override
    public void enter() {
        apply(0, true, false);
        switcher.getNavController().setTipEnabled(true);
    }
}
