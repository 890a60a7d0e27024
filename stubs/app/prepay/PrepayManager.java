// Stand-in for the pay-in-advance flow of the payment service (app.prepay), a billing service that
// is not rebuilt here: opening it only writes the request to android.util.Log (tag "Prepay") and
// takes no payment.
package app.prepay;

import android.util.Log;

public final class PrepayManager {
    private static final PrepayManager INSTANCE = new PrepayManager();

    private PrepayManager() {
    }

    public static PrepayManager getInstance() {
        return INSTANCE;
    }

    public void openPrepay() {
        Log.i("Prepay", "openPrepay");
    }
}
