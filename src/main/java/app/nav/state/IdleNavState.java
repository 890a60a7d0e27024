package app.nav.state;

import app.nav.BaseWindowPolicy;

/**
 * No navigation runs, so no navigation window may show.
 */
public class IdleNavState extends BaseWindowPolicy {

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getWindowName() {
        return "IDLE";
    }
}
