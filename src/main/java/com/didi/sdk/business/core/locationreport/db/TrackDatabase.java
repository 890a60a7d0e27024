/*
 * One Room database per process, built on first use; every caller of getInstance gets the same
 * instance.
 */
package com.didi.sdk.business.core.locationreport.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The on-device store of location tracks that wait to be reported: one table, {@link Track}.
 */
@Database(entities = {Track.class}, version = 1, exportSchema = false)
@TypeConverters(MapDataTypeConverter.class)
public abstract class TrackDatabase extends RoomDatabase {

    private static final String NAME = "location_track.db";

    // Volatile so a thread that sees a non-null instance outside the lock also sees it fully
    // built.
    private static volatile TrackDatabase instance;

    public abstract TrackDao trackDao();

    public static TrackDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (TrackDatabase.class) {
                // Rechecked under the lock so two threads that both passed the first check cannot
                // build two databases.
                if (instance == null) {
                    // The application context keeps the long-lived database from holding on to a
                    // passed activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), TrackDatabase.class, NAME).build();
                }
            }
        }
        return instance;
    }
}
