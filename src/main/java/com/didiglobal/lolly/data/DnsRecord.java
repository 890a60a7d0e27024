package com.didiglobal.lolly.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.List;

import solrofen.db.Converter;

/**
 * A host's resolved addresses and how many seconds they stay valid; one row of dns_record, keyed
 * by host.
 */
@Entity(tableName = "dns_record")
@TypeConverters(Converter.class)
public class DnsRecord {
    @PrimaryKey
    @NonNull
    public String host;
    public long ttl;
    public List<IpRecord> ips;

    public DnsRecord(@NonNull String host, long ttl, List<IpRecord> ips) {
        this.host = host;
        this.ttl = ttl;
        this.ips = ips;
    }

    public String host() {
        return host;
    }

    public long ttl() {
        return ttl;
    }

    public List<IpRecord> ips() {
        return ips;
    }

    public void setIps(List<IpRecord> ips) {
        this.ips = ips;
    }
}
