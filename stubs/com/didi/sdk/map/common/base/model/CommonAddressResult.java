// Stand-in for the map common library's address of a pin (com.didi.sdk.map.common.base.model; the
// library can't be had here).
package com.didi.sdk.map.common.base.model;

import com.sdk.poibase.model.RpcPoi;

public class CommonAddressResult {
    private final RpcPoi address;

    public CommonAddressResult(RpcPoi address) {
        this.address = address;
    }

    public RpcPoi getAddress() {
        return address;
    }
}
