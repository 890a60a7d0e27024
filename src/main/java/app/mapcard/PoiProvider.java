/*
 * Supplies a card with its point of interest and phone number.
 */
package app.mapcard;

import com.sdk.poibase.model.RpcPoi;

public interface PoiProvider {
    RpcPoi getPoi();

    String getPhoneNum();
}
