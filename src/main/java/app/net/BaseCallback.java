/*
 * Base RPC callback whose success path forwards each response to NetConfig.dispatchResponse, which
 * passes it to every registered ResponseListener.
 */
package app.net;

import com.didi.drivingrecorder.net.http.BaseResponse;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

public abstract class BaseCallback<T extends BaseResponse> implements RpcService.Callback<T> {

    @Override
    public void onSuccess(T response) {
        NetConfig.dispatchResponse(response);
    }

    @Override
    public void onFailure(IOException e) {
    }
}
