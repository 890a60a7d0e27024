/*
 * Abstract location source to which LocationCallback listeners are added; a callback receives
 * single timestamped fixes and can ask for a batch of network locations, answered through
 * BatchCallback with either the list or an error code.
 */
package flp;

import android.location.Location;

import com.didi.flp.data_structure.NetLocation;

import java.util.List;

public abstract class BatchLocationSource {

    public static final int STATUS_OK = 0;

    public interface LocationCallback {
        void onLocation(long timestampMs, Location location);

        void requestBatch(BatchCallback callback);
    }

    public interface BatchCallback {
        void onBatch(long timestampMs, List<NetLocation> netLocations);

        void onBatchError(int errorCode);
    }

    public abstract void addCallback(LocationCallback callback);

}
