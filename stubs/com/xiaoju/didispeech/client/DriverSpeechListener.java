// Stand-in for the speech SDK's listener (com.xiaoju.didispeech.client): the app configures each
// recognition and hears its status events and errors.
package com.xiaoju.didispeech.client;

import android.content.Intent;

public interface DriverSpeechListener {
    Intent configCallBack();

    void onEventStatusChange(int eventStatus, Object params);

    void onError(int errorCode, Object params);
}
