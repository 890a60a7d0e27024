package service;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;

/**
 * Signing a payment card or account for withholding: sign it, ask its status, cancel it.
 */
public interface SignService {

    void sign(int signType, int signScene, String cardNo, String country, RpcService.Callback<SignResult> callback);

    void querySignStatus(int signType, int signScene, int channelId, RpcService.Callback<SignStatus> callback);

    void cancelSign(int signType, int signScene, RpcService.Callback<SignCancelResult> callback);
}
