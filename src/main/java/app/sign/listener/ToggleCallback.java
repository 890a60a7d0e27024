/*
 * Callback reporting a toggle's state as a single enabled flag.
 */
package app.sign.listener;

public interface ToggleCallback {
    void onToggle(boolean enabled);
}
