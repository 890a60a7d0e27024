/*
 * Listener with two no-argument notifications, one at start and one at finish.
 */
package app.route.callback;

public interface RouteCallback {

    void onStart();

    void onFinish();

}
