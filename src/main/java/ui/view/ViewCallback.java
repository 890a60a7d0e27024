/*
 * The attach call receives the view but the detach call does not, so keep it if it is needed
 * later.
 */
package ui.view;

import android.view.View;

public interface ViewCallback {

    void onViewAttached(View view);

    void onViewDetached();
}
