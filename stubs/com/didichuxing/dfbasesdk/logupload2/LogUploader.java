// Stand-in for the DF base SDK's log uploader (com.didichuxing.dfbasesdk.logupload2). The
// log-upload server can't be had here: like the other logging
// stand-ins, each report is one android.util.Log line, tag "LogReport", with the URL it was meant for.
package com.didichuxing.dfbasesdk.logupload2;

import android.util.Log;

import com.didi.greatwall.frame.report.LogReportParams;

public class LogUploader {

    private String url;
    private boolean gzip;

    public LogUploader(String url) {
        this.url = url;
    }

    /**
     * Sets the upload URL and whether the body is compressed.
     */
    public void setUrl(String url, boolean gzip) {
        this.url = url;
        this.gzip = gzip;
    }

    /**
     * Uploads one report.
     */
    public void upload(LogReportParams p) {
        Log.i("LogReport", url + (gzip ? " gzip " : " ") + p.eventId + " greatId=" + p.greatId
                + " token=" + p.token + " sdk=" + p.sdkVersion + " os=" + p.clientOS + " app=" + p.appVersion
                + " model=" + p.model + " brand=" + p.brand + " ua=" + p.userAgent + " ddfp=" + p.ddfp
                + " detail=" + p.eventDetail);
    }
}
