// Stand-in for the POI SDK's common-address answer (com.sdk.poibase.model.common, which can't be
// had here): the home and company addresses, and whether they are kept in sync (1) on the server.
package com.sdk.poibase.model.common;

import com.sdk.poibase.model.HttpResultBase;

import java.util.List;

public class RpcCommon extends HttpResultBase {
    public int homeCompanySwitch;
    public List<RpcCommonPoi> commonAddresses;
}
