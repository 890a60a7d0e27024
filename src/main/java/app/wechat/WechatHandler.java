/*
 * Callback interface for WeChat open SDK requests and responses, each passed with an Activity.
 */
package app.wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WechatHandler {

    void handleRequest(BaseReq req, Activity activity);

    void handleResponse(BaseResp resp, Activity activity);
}
