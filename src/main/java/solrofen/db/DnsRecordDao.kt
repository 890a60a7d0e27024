/*
 * Room data-access interface for the dns_record table, used to list, look up by host, insert and
 * delete DnsRecord rows; an insert that conflicts with a stored row replaces it.
 */
package solrofen.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.didiglobal.lolly.data.DnsRecord

@Dao
interface DnsRecordDao {

    @Query("SELECT * FROM dns_record ORDER BY host ASC")
    fun loadAll(): List<DnsRecord>?

    @Query("SELECT * FROM dns_record WHERE host = :host")
    fun findByHost(host: String): DnsRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DnsRecord)

    /**
     * Room picks the row to delete by the entity's primary key.
     */
    @Delete
    fun delete(entity: DnsRecord)
}
