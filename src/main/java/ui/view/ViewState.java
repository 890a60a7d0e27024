/*
 * Mutable record of a label, a ViewActivator and an int position. The position is 0 until it is
 * set, and every setter replaces its field without checks.
 */
package ui.view;

import androidx.annotation.NonNull;

public class ViewState {

    public String label;

    public ViewActivator callback;

    public int position;

    public ViewState(@NonNull String label, @NonNull ViewActivator callback) {
        this.label = label;
        this.callback = callback;
    }

    public ViewActivator getCallback() {
        return callback;
    }

    public String getLabel() {
        return label;
    }

    // 设置标签
    public void setLabel(String label) {
        this.label = label;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * 设置回调函数
     */
    public void setCallback(ViewActivator callback) {
        this.callback = callback;
    }

}
