// Stand-in for the capture SDK's log record (com.didi.safety.onesdk.report): one event of a flow.
package com.didi.safety.onesdk.report;

public class OnesdkLogBean {
    public String eventid;
    public long client_timestamp;
}
