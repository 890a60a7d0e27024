/*
 * Request model for the fixed API name returned by getApi, carrying the call payload and an extra
 * string.
 */
package ride.safety.request;

import com.didichuxing.tracklib.component.http.model.request.BaseRequest;

public class RideSafeCallRequest extends BaseRequest {
    public String callPayload;
    public String callExtra;


    @Override
    public String getApi() {
        return "lj.dss.d.rideSafeCall";
    }
}
