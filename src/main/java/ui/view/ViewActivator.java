/*
 * Activation lifecycle contract; onReset does nothing unless it is overridden.
 */
package ui.view;

public interface ViewActivator {

    default void onReset() {
        return;
    }

    boolean isActive();

    void onActivate();

    void onDeactivate();


}
