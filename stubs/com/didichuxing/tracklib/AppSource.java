// Stand-in for the safety track SDK's AppSource (com.didichuxing.tracklib): which app hosts the
// tracker. Only the source that its callers test for is listed.
package com.didichuxing.tracklib;

public enum AppSource {
    DIDI_HITCHHIKING
}
