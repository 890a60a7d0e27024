package app.nav.state;

import app.nav.BaseWindowPolicy;

/**
 * Navigation has ended: only the end page may show.
 */
public class NavEndState extends BaseWindowPolicy {

    @Override
    public int getPriority() {
        return 6;
    }

    @Override
    public String getWindowName() {
        return "NAV_END";
    }

    @Override
    public boolean canShowNavEnd() {
        return true;
    }
}
