/*
 * Creates an instance of type P for a given Android context.
 */
package listenmode;

import android.content.Context;

public interface PresenterFactory<P extends ListenModeView> {
    P create(Context context);
}
