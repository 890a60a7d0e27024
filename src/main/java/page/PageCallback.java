/*
 * Callback through which a page signals a refresh or delivers loaded map overlays.
 */
package page;

import java.util.List;

import app.map2.MapOverlay;

public interface PageCallback {

    void onRefresh();

    void onLoaded(List<MapOverlay> mapOverlayList);
}
