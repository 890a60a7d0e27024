/*
 * Implements SignService by delegating each call, passing its arguments through, to one
 * SignClientImpl built from the Context.
 */
package sign;

import android.content.Context;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcService;

import service.SignService;

import client.SignClient;
import client.SignClientImpl;

/**
 * Forwards each sign request to the sign client.
 */
public class SignServiceImpl implements SignService {

    /**
     * Public and non-final, so it can be replaced after construction; all three methods read it at
     * call time.
     */
    public SignClient signClient;

    public SignServiceImpl(Context context) {
        signClient = new SignClientImpl(context);
    }

    @Override
    public void sign(int signType, int signScene, String cardNo, String country,
            RpcService.Callback<SignResult> callback) {
        // The client's fifth argument is always null here, so this service cannot supply it; the
        // callback receives the SignResult.
        signClient.sign(signType, signScene, cardNo, country, null, callback);
    }

    @Override
    public void querySignStatus(int signType, int signScene, int channelId, RpcService.Callback<SignStatus> callback) {
        signClient.querySignStatus(signType, signScene, channelId, callback);
    }

    @Override
    public void cancelSign(int signType, int signScene, RpcService.Callback<SignCancelResult> callback) {
        signClient.cancelSign(signType, signScene, callback);
    }

}
