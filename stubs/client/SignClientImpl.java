// Stand-in for the payment SDK's sign client (the payment SDK and its sign server can't be had
// here): no card is ever signed. Every call fails, as an unreachable sign server would make it.
package client;

import android.content.Context;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;
import java.util.Map;

public class SignClientImpl implements SignClient {

    public SignClientImpl(Context context) {
    }

    private static IOException unavailable() {
        return new IOException("the payment sign server is not available");
    }

    @Override
    public void sign(int signType, int signScene, String cardNo, String country, Map<String, Object> extra,
                     RpcService.Callback<SignResult> callback) {
        callback.onFailure(unavailable());
    }

    @Override
    public void querySignStatus(int signType, int signScene, int channelId, RpcService.Callback<SignStatus> callback) {
        callback.onFailure(unavailable());
    }

    @Override
    public void cancelSign(int signType, int signScene, RpcService.Callback<SignCancelResult> callback) {
        callback.onFailure(unavailable());
    }
}
