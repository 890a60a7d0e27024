package app.ixrozo;

import android.content.Context;

import com.didichuxing.map.maprouter.sdk.base.HeatNavComponent;
import com.didichuxing.map.maprouter.sdk.base.IHeatNavEntrance;

import marker.ApiMarker;

/**
 * IxroZoManager looks implementations up at runtime rather than constructing them directly.
 */
@ApiMarker
public interface IxroZoProvider {

    IHeatNavEntrance getEntrance();

    HeatNavComponent.Navigator createNavigator(Context context);
}
