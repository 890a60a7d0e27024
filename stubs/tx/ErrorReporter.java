// Stand-in for the closed navigation SDK's crash reporter (package tx, an encoded name kept as its
// callers use it): its upload can't be had here, so an error is written to android.util.Log (tag
// "ErrorReporter").
package tx;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", "reported", error);
    }
}
