/*
 * Copies the asker's identity, access keys, address type, global flag, current address and both
 * callbacks, field by field, into a new PoiSelectParam.
 */
package paramutil;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;

/**
 * Turns an address request into a place selection with the same asker and address type.
 */
public final class AddressParamUtil {

    private AddressParamUtil() {
    }

    /**
     * A null param throws NullPointerException at the first field read. Fields not copied here
     * keep PoiSelectParam's own defaults.
     */
    public static PoiSelectParam<?, ?> toPoiSelectParam(AddressParam<?, ?> param) {
        PoiSelectParam<Object, Object> select = new PoiSelectParam<>();
        select.productid = param.productid;
        select.accKey = param.accKey;
        select.callerId = param.callerId;
        select.accessKeyId = param.accessKeyId;
        select.addressType = param.addressType;
        select.isGlobalRequest = param.isGlobalRequest;
        select.currentAddress = param.currentAddress;
        select.getUserInfoCallback = param.getUserInfoCallback;
        select.managerCallback = param.managerCallback;
        return select;
    }
}
