/*
 * Robolectric tests for three address helpers: building a common-address list from a
 * recommendation response, mapping a map vendor to its prefix, and adding a resize query to an
 * image URL. The common-address test resolves string resources through the Robolectric
 * application, so labels come from the real resource table.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;

import com.didi.common.map.MapVendor;
import com.sdk.address.R;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.recsug.RpcRecSug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddressUtilTest {

    /**
     * Builds a poi whose only set field is the display name inside a fresh base info, which is all
     * the assertions read.
     */
    private static RpcPoi poi(String name) {
        RpcPoi poi = new RpcPoi();
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = name;
        return poi;
    }

    @Test
    public void homeAndCompanyBecomeTypesThreeAndFour() {
        RpcRecSug recSug = new RpcRecSug();
        recSug.home_poi = poi("Home");
        recSug.company_poi = poi("Office");
        recSug.search_id = "s1";

        // The resource lookup is passed in as a function, so the util resolves labels without
        // being given a Context.
        RpcCommon common = CommonAddressUtil.buildCommonAddresses(resId -> RuntimeEnvironment.getApplication().getString(resId), recSug);

        // Home comes first with type 3 and company second with type 4; the company entry takes the
        // localized label as its name, while its own display name survives conversion back through
        // toRpcPoi.
        assertEquals(3, common.commonAddresses.get(0).type);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.poi_one_address_company_param),
                common.commonAddresses.get(1).name);
        assertEquals(4, common.commonAddresses.get(1).type);
        assertEquals("Office", CommonAddressUtil.toRpcPoi(common.commonAddresses.get(1)).base_info.displayname);
        // The search id set on the response is carried onto the converted company poi as searchId.
        assertEquals("s1", CommonAddressUtil.toRpcPoi(common.commonAddresses.get(1)).searchId);
    }

    @Test
    public void googleMapsHaveTheirOwnPrefix() {
        assertEquals("gmap", MapUtil2.getVendorPrefix(MapVendor.GOOGLE));
    }

    @Test
    public void anImageIsResizedByQueryAndNoUrlGivesEmpty() {
        assertEquals("a.png?x-s3-process=image/resize,m_fixed,w_100,h_50", ImageUrlUtil.resizeImageUrl("a.png", 100, 50));
        // A null URL yields the empty string, not null.
        assertEquals("", ImageUrlUtil.resizeImageUrl(null, 100, 50));
    }
}
