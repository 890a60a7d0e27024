/*
 * Callback contract for fused-location results and status codes; the two raw-location hooks
 * default to no-ops, so implementers may leave them out.
 */
package flp;

import android.location.Location;

import com.didi.flp.data_structure.FLPLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DLocation;

public interface FusionListener {

    void onStatusChanged(int statusCode);

    void onFlpLocation(FLPLocation location);

    default void onDLocationChanged(DLocation location) {
    }

    default void onLocationChanged(Location location) {
    }

}
