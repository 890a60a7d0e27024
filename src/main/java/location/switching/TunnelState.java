package location.switching;

/**
 * Inside a long tunnel: no GPS, the engine reckons the position without a prompt.
 */
public class TunnelState extends SwitchState {
    public TunnelState(LocationSwitcher switcher) {
        super(switcher);
    }

    @Override
    public void enter() {
        apply(2, false, true);
        switcher.getNavController().setTipEnabled(false);
    }
}
