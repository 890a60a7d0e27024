package solrofen.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.didiglobal.lolly.data.DnsRecord;

/**
 * The HTTP-DNS cache: the dns_record table behind DnsRecordDao.
 */
@Database(entities = {DnsRecord.class}, version = 1, exportSchema = false)
public abstract class DnsDatabase extends RoomDatabase {
    public abstract DnsRecordDao dnsRecordDao();
}
