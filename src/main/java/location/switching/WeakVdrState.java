package location.switching;

/**
 * The fixes are not the device's own (mock): the engine reckons the position without a prompt.
 */
public class WeakVdrState extends SwitchState {
    public WeakVdrState(LocationSwitcher switcher) {
        super(switcher);
    }

    @Override
    public void enter() {
        apply(2, false, true);
        switcher.getNavController().setTipEnabled(false);
    }
}
