package com.didi.sdk.business.core.locationreport.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TrackDao {

    /**
     * SQLite assigns row ids from 1 upward, so -1 never matches a real row.
     */
    long INVALID_ID = -1L;

    /**
     * Insert one entry.
     * @param track The track to insert.
     * @return The inserted row ID.
     */
    @Insert
    long insertTrack(Track track);

    /**
     * Batch insert tracks.
     * @param tracks tracks to insert.
     * @return Array of inserted row IDs.
     */
    @Insert
    long[] insertTracks(List<Track> tracks);

    /**
     * Clear the track table.
     * @return number of deleted rows.
     */
    @Query("DELETE  FROM track")
    int clear();

    /**
     * Find the tracks by phone, will return up to limit of track entries.
     * @param phone phone to match.
     * @param limit maximum number of entries to return.
     * @return matching tracks.
     */
    @Query("SELECT * FROM track "
            + " WHERE phone == :phone LIMIT :limit")
    List<Track> findByPhone(String phone, long limit);

    /**
     * Find one track by phone.
     * @param phone phone to match.
     * @return a matching track, or null if there is none.
     */
    @Query("SELECT * FROM track "
            + " WHERE phone == :phone ORDER BY id DESC LIMIT 1")
    Track findLatestByPhone(String phone);

    /**
     * Delete tracks whose primary id is not greater than the given id.
     * @param lastOldestId the primary id to delete till.
     * @return number of deleted rows.
     */
    @Query("DELETE  FROM track "
            + "WHERE id <= :lastOldestId")
    int deleteOldTracks(long lastOldestId);

}
