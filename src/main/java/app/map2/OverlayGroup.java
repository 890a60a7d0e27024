/*
 * Removable group of overlays with an id, whose contents updateData replaces from a list of
 * OverlayData.
 */
package app.map2;

import java.util.List;

public interface OverlayGroup {

    void updateData(List<com.didi.common.map.model.OverlayData> routeSearchRspInfos);

    void remove();

    String getId();

}
