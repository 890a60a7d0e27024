// Stand-in for the safety track SDK's timestamped item (the SDK can't be had here): the one member
// that CacheCollection and util.PreferenceHelper read.
package com.didichuxing.tracklib.model;

public interface TimestampedData {

    /**
     * Milliseconds since the epoch.
     */
    long getTimeStamp();
}
