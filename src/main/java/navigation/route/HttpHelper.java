/*
 * Thin static wrappers over NetUtil's POST and GET calls that hand back only the raw response body
 * bytes.
 */
package navigation.route;

import com.didi.hawaii.net.NetUtil;

public class HttpHelper {
    public static byte[] doPost(String url, byte[] body) throws Exception {
        NetUtil.NetResponse response = NetUtil.doPost(url, body);
        // A null response becomes a null return, so callers must null-check; any exception from
        // NetUtil propagates unchanged.
        if (response == null) {
            return null;
        }
        return response.bytResponse;
    }

    public static byte[] doGet(String url) throws Exception {
        NetUtil.NetResponse response = NetUtil.doGet(url);
        if (response == null) {
            return null;
        }
        return response.bytResponse;
    }
}
