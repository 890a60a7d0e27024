package addressmodel;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.HttpResultBase;
import com.sdk.poibase.model.common.RpcCommon;

import callback.RequestCallback;

/**
 * The driver's home and company addresses on the address server.
 */
public interface CommonAddressModel {

    void fetchCommonAddress(AddressParam<?, ?> param, RequestCallback<RpcCommon> callback);

    /** Deletes the address of param.addressType; the answer holds the addresses left. */
    void deleteCommonAddress(AddressParam<?, ?> param, Object tag, RequestCallback<RpcCommon> callback);

    /** Turns the keeping of the addresses on the server on or off. */
    void syncCommonAddress(PoiSelectParam<?, ?> param, boolean switchOn, RequestCallback<HttpResultBase> callback);

    /** The last addresses the server gave for this user, null when none. */
    RpcCommon getCachedCommonAddress(String uid);
}
