/*
 * Exercises the Room DAO for DNS records against an in-memory DnsDatabase, and the Converter used
 * for its columns. Records are keyed by host: inserting a host again replaces its record. loadAll
 * returns hosts in ascending order, with their addresses kept in insertion order. findByHost gives
 * null once a record is deleted. Converter maps null columns to empty values and round-trips a
 * string list.
 */
package solrofen.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.didiglobal.lolly.data.DnsRecord;
import com.didiglobal.lolly.data.IpRecord;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DnsRecordDaoTest {

    @Test
    public void recordsAreStoredByHostWithTheirAddresses() {
        // allowMainThreadQueries lets the test call the DAO directly on its own thread; the
        // database exists only until close.
        DnsDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DnsDatabase.class)
                .allowMainThreadQueries().build();
        DnsRecordDao dao = db.dnsRecordDao();

        dao.insert(new DnsRecord("b.example", 60, Arrays.asList(new IpRecord("10.0.0.2"))));
        dao.insert(new DnsRecord("a.example", 60, Arrays.asList(new IpRecord("10.0.0.1"), new IpRecord("::1"))));
        // This second b.example record replaces the first, so the count stays at two and the ttl
        // read back is 120.
        dao.insert(new DnsRecord("b.example", 120, Arrays.asList(new IpRecord("10.0.0.3"))));

        List<DnsRecord> all = dao.loadAll();
        assertEquals(2, all.size());
        assertEquals("a.example", all.get(0).host());
        assertEquals("::1", all.get(0).ips().get(1).ip);
        assertEquals(120, dao.findByHost("b.example").ttl());
        dao.delete(all.get(0));
        assertNull(dao.findByHost("a.example"));
        db.close();
    }

    @Test
    public void nullColumnsConvertToEmptyValues() {
        assertEquals("", Converter.mapToJson(null));
        assertTrue(Converter.jsonToStringList(null).isEmpty());
        assertEquals(Arrays.asList("a", "b"), Converter.jsonToStringList(Converter.stringListToJson(Arrays.asList("a", "b"))));
    }
}
