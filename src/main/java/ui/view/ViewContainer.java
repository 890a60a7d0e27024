/*
 * A ViewProvider holding one mutable View and an optional tag; getView returns null until setView
 * is called.
 */
package ui.view;

import android.view.View;

public class ViewContainer implements ViewProvider {

    public View view;

    public String tag;

    public ViewContainer() {

    }

    public ViewContainer(String tag) {
        this.tag = tag;
    }

    public void setView(View view) {
        this.view = view;
    }

    @Override
    public View getView() {
        return view;
    }
}
