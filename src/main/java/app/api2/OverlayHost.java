/*
 * Exposes an Activity and a ViewManager, plus hide and show operations.
 */
package app.api2;

import android.app.Activity;
import android.view.ViewManager;

public interface OverlayHost {
    ViewManager getViewManager();

    Activity getActivity();

    void hide();

    void show();
}
