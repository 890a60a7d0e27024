/*
 * Callback for arbitrary event objects and boolean toggle changes.
 */
package services;

public interface StateListener {

	void onEvent(Object o);
	void onToggled(boolean b);
}
