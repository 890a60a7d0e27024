/*
 * Supplies an Android View together with a string label for it.
 */
package touch;

import android.view.View;

public interface ViewSource {
    View getView();
    String getLabel();
}
