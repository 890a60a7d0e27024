/*
 * Interface for acting on a route by id with a duration, listing all route ids, and registering a
 * MultiRouteCallback for route changes.
 */
package app.navi;

import java.util.List;

/**
 * 多条备选路线控制接口。
 */
public interface MultiRouteController {

    void clickMapLine(long routeId, int duration);

    List<Long> getAllRouteIds();


    interface MultiRouteCallback{
        void onRouteChanged();
    }

    void setOnMultiRouteCallback(MultiRouteController.MultiRouteCallback callback);
}
