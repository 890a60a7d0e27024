/*
 * Checks TrackDao on a fresh in-memory Room TrackDatabase for each test. It covers inserts by
 * phone, limited lookups, finding a phone's latest track, deleting tracks older than an id, and
 * clearing. It also checks how MapDataTypeConverter stores and reads back a missing map payload.
 */
package com.didi.sdk.business.core.locationreport.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;

import com.didi.mapbizinterface.protobuf.MapTrackExtraPointData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TrackDaoTest {
    private TrackDatabase db;

    @Before
    public void open() {
        // Main-thread queries are allowed because the tests call the DAO directly on the test
        // thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TrackDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Builds a track for phone with fixed order data o1 and an empty map payload.
     */
    private static Track track(String phone) {
        Track track = new Track();
        track.phone = phone;
        track.orderData = new Track.OrderData(2, "o1", 0);
        track.mapExtraPointData = new MapTrackExtraPointData.Builder().build();
        return track;
    }

    @Test
    public void tracksAreKeptByPhoneAndTheOldOnesDeleted() {
        TrackDao dao = db.trackDao();
        // Inserts three p rows, then one q row. ids holds the three p row ids in insert order.
        long[] ids = dao.insertTracks(Arrays.asList(track("p"), track("p"), track("p")));
        dao.insertTrack(track("q"));

        // The limit of 2 caps the result below the three stored p rows.
        assertEquals(2, dao.findByPhone("p", 2).size());
        assertEquals("o1", dao.findLatestByPhone("q").orderData.trackId);
        // Deleting up to ids[1] removes the first two p rows. That leaves one p row plus the q
        // row, which clear then removes, hence 2.
        assertEquals(2, dao.deleteOldTracks(ids[1]));
        assertEquals(1, dao.findByPhone("p", 10).size());
        assertEquals(2, dao.clear());
    }

    @Test
    public void theLatestTrackOfAPhoneIsTheLastOneKept() {
        TrackDao dao = db.trackDao();
        Track newer = track("p");
        newer.orderData = new Track.OrderData(2, "o2", 0);
        dao.insertTracks(Arrays.asList(track("p"), newer));
        // findLatestByPhone picks the second of the two rows inserted together.
        assertEquals("o2", dao.findLatestByPhone("p").orderData.trackId);
    }

    @Test
    public void mapDataNullIsStoredAsNoBytesAndReadBackAsNull() {
        // A null payload becomes an empty array, and empty or null bytes come back as null.
        assertEquals(0, MapDataTypeConverter.mapDataToBytes(null).length);
        assertNull(MapDataTypeConverter.bytesToMapData(new byte[0]));
        assertNull(MapDataTypeConverter.bytesToMapData(null));
    }
}
