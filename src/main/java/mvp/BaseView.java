package mvp;

import android.content.Context;
import android.view.View;

import com.didi.map.outer.map.MapView;

/**
 * A view of the map pages: it takes its presenter's listener and gives its context, its page view
 * and the map view.
 */
public interface BaseView<T> {

    void setListener(T listener);

    Context getContext();

    View getMainView();

    MapView getMapView();
}
