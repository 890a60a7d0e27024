package pagename;

import androidx.fragment.app.Fragment;

import locator.ServiceLocator;

/**
 * Names the pages that the app's modules show, for analytics: service is the one that a module
 * registers (registry.RegisterModule); with none registered it knows no page.
 */
public final class PageNameResolver {

    /** Names a module's fragments. */
    public interface Service {
        /** The page name of the fragment, or null when it is not one of this module's pages. */
        String getPageName(Fragment fragment);
    }

    private static final PageNameResolver INSTANCE = new PageNameResolver();

    public final Service service;

    private PageNameResolver() {
        Service registered = ServiceLocator.getService(Service.class).get();
        service = registered != null ? registered : fragment -> null;
    }

    public static PageNameResolver getInstance() {
        return INSTANCE;
    }
}
