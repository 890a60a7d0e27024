package app.net;

import com.didi.drivingrecorder.net.http.BaseResponse;

/**
 * Told of every response that a BaseCallback receives.
 */
public interface ResponseListener {

    void onResponse(BaseResponse response);
}
