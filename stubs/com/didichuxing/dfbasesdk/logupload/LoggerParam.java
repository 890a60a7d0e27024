// Stand-in for the DF base SDK's LoggerParam (com.didichuxing.dfbasesdk.logupload): one event for
// the log-upload server, as the loggers fill it in.
package com.didichuxing.dfbasesdk.logupload;

public class LoggerParam {
    public String token;
    public String bizCode;
    public String seqId;
    public String channel;
    public String eventId;
    public String sessionId;
    public String eventDetail;
    public String extra;
}
