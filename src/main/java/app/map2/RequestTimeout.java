/*
 * Component contract that sets a request timeout as a long and registers a MapEventListener, and
 * both calls may throw MapNotExistApiException.
 */
package app.map2;

import com.didi.common.map.model.MapEventListener;
import com.didi.common.map.model.throwable.MapNotExistApiException;

public interface RequestTimeout extends MapComponent {

    /**
     * 设置请求超时
     */
    void setTimeout(long timeout) throws MapNotExistApiException;

    void setOnEventListener(MapEventListener listener) throws MapNotExistApiException;

}
