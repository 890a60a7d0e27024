// Stand-in for the face-verification SDK (package te0, encoded), which can't be had here. It
// verifies no face: there is never a token, so a flow that needs one stops at the face check.
package te0;

import android.content.Context;

public final class FaceSdk {
    private FaceSdk() {
    }

    public static void init(Context context) {
    }

    /** The token of a verified face; none can be had here, so this always throws. */
    public static String getToken(boolean refresh) {
        throw new IllegalStateException("no face verification is available");
    }
}
