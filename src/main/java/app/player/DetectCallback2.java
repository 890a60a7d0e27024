/*
 * Listener receiving a start/stop state flag and events carrying a PlayerView.
 */
package app.player;

import listener.BaseListener;

public interface DetectCallback2 extends BaseListener {
    void onStateChanged(boolean start);

    void onEvent(PlayerView view);
}
