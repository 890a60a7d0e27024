/*
 * Converts between RpcPoi and RpcCommonPoi and builds an RpcCommon of home and company entries
 * from an RpcRecSug. Both builders pass the home and company POIs through toCommonPoi, skip any
 * that come back null, then overwrite the name with a localized string and attach the search id;
 * only the first builder also sets the type code. The result always carries errno 0 and a list of
 * zero, one or two entries, home first.
 */
package com.sdk.address.util;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.fastframe.FastFrameContext;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 构造RpcCommon;
 */
public class CommonAddressUtil {

    /**
     * 手动构造生成我常去的地点
     */
    public static RpcCommon buildCommonAddresses(FastFrameContext context, RpcRecSug rpcRecSug) {
        //  手动构造RpcCommon
        RpcCommon rpcCommon = new RpcCommon();
        // Set to 0 even when both POIs are missing, so an empty list still reads as a success
        // result.
        rpcCommon.errno = 0;

        List<RpcCommonPoi> commonAddressList = new ArrayList<>();
        // A missing POI or one without base_info yields null and is skipped; rpcRecSug itself must
        // not be null or this line throws.
        RpcCommonPoi home = toCommonPoi(rpcRecSug.home_poi);
        if (home != null) {
            // Replaces only name with the localized label; displayName keeps the value copied from
            // base_info.
            home.name = context.getString(R.string.poi_one_address_home_param);
            home.type = 3; // 家
            home.searchId = rpcRecSug.search_id;
            commonAddressList.add(home);
        }
        // Office is added after home, so with both present the list is [home, office]; with
        // neither it is empty.
        RpcCommonPoi office = toCommonPoi(rpcRecSug.company_poi);
        if (office != null) {
            office.name = context.getString(R.string.poi_one_address_company_param);
            office.type = 4; // 公司
            office.searchId = rpcRecSug.search_id;
            commonAddressList.add(office);
        }
        rpcCommon.commonAddresses = commonAddressList;
        return rpcCommon;

    }

    /**
     * 手动构造生成我常去的地点
     */
    public static RpcCommon buildCommonAddressesFromContext(Context context, RpcRecSug rpcRecSug) {
        //  手动构造RpcCommon
        RpcCommon rpcCommon = new RpcCommon();
        rpcCommon.errno = 0;

        List<RpcCommonPoi> commonAddressList = new ArrayList<>();
        // Same steps as buildCommonAddresses but from a plain Context and without assigning type
        // to either entry.
        RpcCommonPoi home = toCommonPoi(rpcRecSug.home_poi);
        if (home != null) {
            home.name = context.getString(R.string.poi_one_address_home_param);
            home.searchId = rpcRecSug.search_id;
            commonAddressList.add(home);
        }
        RpcCommonPoi office = toCommonPoi(rpcRecSug.company_poi);
        if (office != null) {
            office.name = context.getString(R.string.poi_one_address_company_param);
            office.searchId = rpcRecSug.search_id;
            commonAddressList.add(office);
        }
        rpcCommon.commonAddresses = commonAddressList;
        return rpcCommon;

    }

    /**
     * 根据commonPoi生成rpcPoi
     */
    public static RpcPoi toRpcPoi(RpcCommonPoi commonPoi) {
        // Null in gives null out, so callers must check the result.
        if (commonPoi == null) return null;
        RpcPoi poi = new RpcPoi();
        // base_info is always created here, so for any non-null input toCommonPoi of the result
        // returns non-null.
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.displayname = commonPoi.displayName;
        poi.base_info.address = commonPoi.address;
        poi.base_info.addressAll = commonPoi.addressDetail;
        poi.base_info.lat = commonPoi.latitude;
        poi.base_info.lng = commonPoi.longitude;
        poi.base_info.city_name = commonPoi.cityName;
        poi.base_info.city_id = commonPoi.cityId;
        poi.base_info.poi_id = commonPoi.poi_id;
        poi.base_info.countryId = commonPoi.countryID;
        poi.base_info.countryCode = commonPoi.countryCode;
        // searchId lives on the top-level RpcPoi, not on base_info, matching where toCommonPoi
        // reads it.
        poi.searchId = commonPoi.searchId;
        poi.base_info.srctag = commonPoi.srcTag;
        return poi;
    }


    /**
     * 根据rpcPoi生成commonPoi
     */
    public static RpcCommonPoi toCommonPoi(RpcPoi rpcPoi) {
        // Every field except searchId comes from base_info, so without it there is nothing to
        // convert and null is returned.
        if (rpcPoi == null || rpcPoi.base_info == null) return null;
        RpcCommonPoi commonPoi = new RpcCommonPoi();
        commonPoi.displayName = rpcPoi.base_info.displayname;
        commonPoi.address = rpcPoi.base_info.address;
        commonPoi.addressDetail = rpcPoi.base_info.addressAll;
        commonPoi.latitude = rpcPoi.base_info.lat;
        commonPoi.longitude = rpcPoi.base_info.lng;
        commonPoi.cityId = rpcPoi.base_info.city_id;
        commonPoi.cityName = rpcPoi.base_info.city_name;
        commonPoi.poi_id = rpcPoi.base_info.poi_id;
        commonPoi.countryID = rpcPoi.base_info.countryId;
        commonPoi.countryCode = rpcPoi.base_info.countryCode;
        commonPoi.searchId = rpcPoi.searchId;
        commonPoi.srcTag = rpcPoi.base_info.srctag;
        return commonPoi;
    }

}
