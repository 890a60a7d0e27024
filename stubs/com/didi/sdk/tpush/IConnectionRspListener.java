// Stand-in for the push SDK's connection listener (the SDK can't be had here): the answer to each
// connection attempt and each loss, as a code (TPushManager.CODE_*).
package com.didi.sdk.tpush;

public interface IConnectionRspListener {
    void onConnectionRsp(int code);
}
