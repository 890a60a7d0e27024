package com.didiglobal.lolly.data;

/**
 * One resolved address of a host.
 */
public class IpRecord {
    public String ip;

    public IpRecord(String ip) {
        this.ip = ip;
    }
}
