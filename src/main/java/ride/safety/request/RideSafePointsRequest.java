/*
 * Request model for the fixed API name returned by getApi, carrying a payload and an extra payload
 * string.
 */
package ride.safety.request;

import com.didichuxing.tracklib.component.http.model.request.BaseRequest;

public class RideSafePointsRequest extends BaseRequest {
    public String payload;

    public String extraPayload;


    @Override
    public String getApi() {
        return "lj.dss.d.rideSafePoints";
    }
}
