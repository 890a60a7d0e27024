/*
 * Holds only the nested click callback; the private constructor prevents instances.
 */
package dialog;

/**
 * A dialog's button.
 */
public final class DialogButton {

    private DialogButton() {
    }

    public interface Listener {
        void onClick();
    }
}
