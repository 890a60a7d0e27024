/*
 * Declares queries for pin showing and dragging state, plus setters for suggested and absorbed
 * POIs.
 */
package com.sdk.address.address.confirm.search;

import com.sdk.poibase.model.RpcPoi;

public interface SearchPinView {

    boolean isShowing();

    boolean isDragging();

    void setSugPoi(RpcPoi poi);

    void setAbsorbPoi(RpcPoi poi);
}
