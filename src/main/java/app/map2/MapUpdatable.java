/*
 * Adds an update step, which may throw MapNotExistApiException, on top of MapRefreshable.
 */
package app.map2;

import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface MapUpdatable extends MapRefreshable {

    /**
     * update当前数据
     */
    void update() throws MapNotExistApiException;

}
