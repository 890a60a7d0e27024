package com.didiglobal.lolly.data;

import java.util.List;

/**
 * The HTTP-DNS server's answer to a batch resolve: its code, 0 on success, and the records of the
 * hosts it resolved.
 */
public class DnsResponse {
    public int code;
    public List<DnsRecord> records;

    public int code() {
        return code;
    }

    public List<DnsRecord> records() {
        return records;
    }
}
