/*
 * Callback that EventHub finds through ServiceLocator and passes each event's name and payload.
 */
package app.events2;

import marker.ApiMarker;

@ApiMarker
public interface EventListener2 {
    void onEvent(String type, String payload);
}
