// Stand-in for the verification framework's log-report parameters (com.didi.greatwall.frame.report;
// the framework can't be had here): one event for the log-upload server, as the reporter fills it in.
package com.didi.greatwall.frame.report;

public class LogReportParams {
    public String greatId;
    public String token;
    public String eventId;
    public String sdkVersion;
    public String clientOS;
    public String appVersion;
    public String model;
    public String userAgent;
    public String ddfp;
    public String brand;
    public String eventDetail;
}
