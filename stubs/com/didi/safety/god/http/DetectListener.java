// Stand-in for the face-check SDK's host listener (com.didi.safety.god.http; the SDK can't be had
// here): what the host app is told and asked during a check.
package com.didi.safety.god.http;

import java.util.Map;

public interface DetectListener {
    void onMuteChanged(boolean muted);

    void onAudioChanged(boolean enabled);

    /**
     * The host adds its own params to a request's params.
     */
    void addParams(Map<String, Object> params);
}
