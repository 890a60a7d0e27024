// Stand-in for the safety track SDK's ExtraData (com.didichuxing.tracklib): free text that the
// host adds to the tracker's reports.
package com.didichuxing.tracklib;

public class ExtraData {
    private final String extraInfo;

    public ExtraData(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraInfo() {
        return extraInfo;
    }
}
