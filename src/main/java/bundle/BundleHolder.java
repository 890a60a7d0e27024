package bundle;

import org.osgi.framework.Bundle;

/**
 * The OSGi bundle this app runs as, which the OSGi host hands in; null when the app runs on its
 * own.
 */
public class BundleHolder {
    private static final BundleHolder INSTANCE = new BundleHolder();

    private volatile Bundle bundle;

    public static BundleHolder getInstance() {
        return INSTANCE;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
