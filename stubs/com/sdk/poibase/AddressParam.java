// Stand-in for the POI SDK's address request (com.sdk.poibase, which can't be had here): who asks
// (product, keys, user) and for which kind of address (addressType: 1 pickup, 2 destination,
// 3 home, 4 company).
package com.sdk.poibase;

import android.app.Activity;

import com.sdk.poibase.model.RpcPoiBaseInfo;

public class AddressParam<A, B> implements Cloneable {
    public int productid;
    public String accKey;
    public String callerId;
    public int accessKeyId;
    public int addressType;
    public boolean isGlobalRequest;
    public RpcPoiBaseInfo currentAddress;
    public UserInfoCallback getUserInfoCallback;
    public ManagerCallback managerCallback;

    @SuppressWarnings("unchecked")
    @Override
    public AddressParam<A, B> clone() {
        try {
            return (AddressParam<A, B>) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** The signed-in user, as the host app knows it. */
    public interface UserInfoCallback {
        String getUid();

        String getToken();
    }

    /** What the host app does for the address pages. */
    public interface ManagerCallback {
        void login(Activity activity, double lat, double lng, String packageName);
    }
}
