/*
 * Drives a destination-confirmation pin on the map. start stores the selection parameters, builds
 * a PinParam from them, wraps it in a PoiClickCallback engine and registers this controller as
 * that engine's listener. Several public methods forward to the engine only when it exists and log
 * each action. Pin events coming back from the engine are relayed to an optional outer listener
 * set through setCallback. start must run before the engine-backed calls, and destroy clears the
 * outer listener, unregisters this controller and stops the engine.
 */
package com.sdk.address.address.confirm.search;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Padding;
import com.didi.sdk.map.common.base.DestinationPinListener;
import com.didi.sdk.map.common.base.bubble.BaseBubble;
import com.didi.sdk.map.common.base.model.CommonAddressResult;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.sdk.address.fastframe.CollectionUtil;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.PoiSelectPointPair;
import com.sdk.poibase.model.RpcPoi;
import app.map2.MapOverlay;
import poi.PoiUtils;
import app.search.PoiClickCallback;
import app.search.PoiMapOperator;
import telemetry.PoiLog;

import pinparam.LocationInfo;
import pinparam.PinParam;

import java.util.List;

public class SearchPinController implements DestinationPinListener {

    public static final String TAG = "SearchPin";
    public PoiSelectParam selectParam;
    public DestinationPinListener callback;
    public Map map;
    public PoiMapOperator searchEngine;
    public Context context;
    /**
     * Set true by start and false by destroy; nothing in this class reads it.
     */
    public boolean started;

    public SearchPinController(Context context, Map map) {
        started = false;
        this.context = context;
        this.map = map;
    }

    /**
     * selectParam is assigned before the engine is built because createPinParam reads it.
     * setEnabled, setDestinationLocation and getBubble use the engine without a null check, so
     * they need this call first.
     */
    public void start(PoiSelectParam param) {
        this.selectParam = param;
        searchEngine = new PoiClickCallback(createPinParam());
        searchEngine.addOverlay(this);
        started = true;
    }

    public void setPinOperation(String om) {
        if (searchEngine != null) {
            searchEngine.removeBubbleByTag(om);
            PoiLog.logMap(TAG, "setPinOperation op: " + om);
        }
    }

    /**
     * Returns false when start has not run; otherwise the engine decides whether the position lies
     * in its bounds.
     */
    public boolean isPinnedAt(LatLng markerPosition) {
        return searchEngine != null && searchEngine
                .isInBounds(markerPosition);
    }

    public void setSugRecPoi(RpcPoi poi) {
        if (searchEngine != null) {
            searchEngine.setSugRecPoi(poi);
            PoiLog.logMap(TAG, "setSugRecPoi poi: " + poi);
        }
    }

    public void setAbsorbAddress(RpcPoi poi, String name) {
        if (searchEngine != null) {
            searchEngine.showPoiInfo(poi, name);
            PoiLog.logMap(TAG, "setAbsorbAddress...: " + poi);
        }
    }

    public void stop() {
        if (searchEngine != null) {
            searchEngine.stop();
            PoiLog.logMap(TAG, "stop...");
        }
    }

    /**
     * The outer callback is cleared first, so the listener methods below drop any event raised
     * during teardown. This controller is then removed from the engine and the engine is stopped;
     * the engine reference itself is kept, which lets stop reach it.
     */
    public void destroy() {
        started = false;
        PoiLog.logMap(TAG, "destroy");
        callback = null;
        if (searchEngine != null) {
            searchEngine.removeOverlay(this);
        }

        stop();
    }

    public void setCallback(DestinationPinListener callback) {
        this.callback = callback;
    }

    /**
     * Reads selectParam, so it throws NullPointerException if called before start assigns it. The
     * mode string passed here is the same tag getBubble searches under.
     */
    public final PinParam createPinParam() {
        PinParam.Builder builder = new PinParam
                .Builder(context, map, selectParam.productid, selectParam.accKey,
                    "destination_confirm_mode");
        builder.setCallerId(selectParam.callerId);


        // Uid and token are set only when a user-info callback is present; otherwise the builder
        // keeps its own defaults.
        if (selectParam.getUserInfoCallback != null) {
            builder.setUid(
                    selectParam.getUserInfoCallback.getUid()
            );
            builder.setToken(
                    selectParam.getUserInfoCallback.getToken()
            );
        }

        PoiSelectPointPair startAddressInfo = selectParam.startPoiAddressPair;

        // A start or end POI is passed only when its pair exists and reports isValid; an invalid
        // pair is skipped silently.
        if (startAddressInfo != null && startAddressInfo.isValid()) {
            builder.setStartPoi(
                    selectParam.startPoiAddressPair.rpcPoi
            );
        }

        PoiSelectPointPair endAddressInfo = selectParam.endPoiAddressPair;
        if (endAddressInfo != null && endAddressInfo.isValid()) {
            builder.setEndPoi(
                    selectParam.endPoiAddressPair.rpcPoi
            );
        }

        builder.setAccessKeyId(
                selectParam.accessKeyId
        );
        builder.setEnabled(true);
        return builder.build();
    }

    /**
     * No null check: calling this before start throws NullPointerException.
     */
    public void setEnabled(boolean isEnabled) {
        searchEngine.setLayerVisible(isEnabled);
    }

    public boolean isActive() {
        return searchEngine != null && searchEngine
                .isBubbleShowing();
    }

    /**
     * Copies each field of the location one-to-one; location must be non-null.
     */
    @NonNull
    public final LocationInfo toLocationInfo(DIDILocation location) {
        LocationInfo info = new LocationInfo();
        info.longitude = location.getLongitude();
        info.latitude = location.getLatitude();
        info.accuracy = location.getAccuracy();
        info.provider = location.getProvider();
        info.time = location.getTime();
        info.speed = location.getSpeed();
        info.bearing = location.getBearing();
        info.altitude = location.getAltitude();
        info.coordinateType = location.getCoordinateType();
        return info;
    }

    /**
     * Padding comes from the bubble padding for this context. The engine receives !movemap, so
     * movemap=true is passed on as false. There is no null check on the engine.
     */
    public void setDestinationLocation(LatLng loc, boolean movemap, Float zoom,
                                       boolean withanim, String anchorTag) {

        PoiLog.logMap(TAG, "setDestinationLocation set loc move to: " + loc);
        Padding padding = PoiUtils.getBubblePadding(context);
        searchEngine.addMarker(loc, anchorTag, padding, withanim, !movemap, zoom);
    }

    /**
     * Unchecked cast: T must match the bubble type found under the destination_confirm_mode tag,
     * or a ClassCastException surfaces where the caller assigns the result.
     */
    public <T extends BaseBubble> T getBubble(Class tclass) {
        return (T) searchEngine.findBubble(tclass, "destination_confirm_mode");
    }

    /**
     * Each listener override forwards only while a callback is set, so events arriving after
     * destroy are dropped.
     */
    @Override
    public void onStartDragging() {
        PoiLog.logMap(TAG, "onStartDragging");
        if (callback != null) {
            callback.onStartDragging();
        }
    }

    @Override
    public void onAddressResult(CommonAddressResult result) {
        if (callback != null) {
            callback.onAddressResult(result);
        }
    }

    @Override
    public void onDestinationAddressChanged(CommonAddressResult result) {
        // Base info is logged only when the result, its address and its base info are all present.
        // The callback still receives the result even when it is null.
        if (result != null && result.getAddress() != null && result.getAddress().hasBaseInfo()) {
            PoiLog
                    .logMap(TAG, "onDestinationAddressChanged: "
                            + result.getAddress().base_info);
        }
        if (callback != null) {
            callback.onDestinationAddressChanged(result);
        }
    }

    @Override
    public void onFetchAddressFailed(LatLng loading, String address) {
        PoiLog.logMap(TAG, "onFetchAddressFailed");
        if (callback != null) {
            callback.onFetchAddressFailed(loading, address);
        }
    }

    @Override
    public void onDestinationLoading(LatLng loading, String address) {
        PoiLog.logMap(TAG, "onDestinationLoading: " + loading);
        if (callback != null) {
            callback.onDestinationLoading(loading, address);
        }
    }

    public void guideBestView(Padding padding, LatLng markerCenterpoint,
                       List<MapOverlay> iMapElements, String source) {
        // size() is read only when CollectionUtil.isEmpty reports false; otherwise 0 is logged.
        PoiLog.logMap(TAG, "doGuideBestView"
                + "--source:" + source
                + "--padding=" + padding
                + "--iMapElements.size=" +
                (CollectionUtil.isEmpty(iMapElements) ?
                        0
                        : iMapElements.size()));
        if (searchEngine != null) {
            searchEngine.doBestView(padding, markerCenterpoint, iMapElements);
        }
    }

}
