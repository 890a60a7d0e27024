package dz;

import if_.SdkEntry;

/**
 * Resets the face SDK when a capture flow ends.
 */
public final class FaceSdkCleaner {

    private static final FaceSdkCleaner INSTANCE = new FaceSdkCleaner();

    public static FaceSdkCleaner getInstance() {
        return INSTANCE;
    }

    public void clean() {
        if (SdkEntry.getAppContext() != null) {
            SdkEntry.cleanupFaceSdk();
        }
    }
}
