// Stand-in for the payment SDK's sign client (the payment SDK and its sign server can't be had
// here): the calls that SignServiceImpl hands on.
package client;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;

import java.util.Map;

public interface SignClient {

    void sign(int signType, int signScene, String cardNo, String country, Map<String, Object> extra,
              RpcService.Callback<SignResult> callback);

    void querySignStatus(int signType, int signScene, int channelId, RpcService.Callback<SignStatus> callback);

    void cancelSign(int signType, int signScene, RpcService.Callback<SignCancelResult> callback);
}
