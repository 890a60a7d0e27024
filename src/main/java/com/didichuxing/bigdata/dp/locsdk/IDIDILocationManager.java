/*
 * Declares the contract for a location manager: reading its state, error and latest fix, setting
 * update options, mode, permission strategy, scene and identifiers, registering and unregistering
 * listeners, and starting, stopping and destroying it. Callers can receive fixes through a
 * registered DIDILocationListener or poll them with getLocation and getLastLocation.
 * Reverse-geocoding and POI results are passed in through onReverseGeoResult and onPoiResult, and
 * the latest reverse-geo result can be read back with getReverseGeoResult. The listener and
 * update-request methods return an int rather than void.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;

import java.io.File;
import java.util.List;

public interface IDIDILocationManager
{

    public abstract int getCurrentStatus();

    public abstract int getLastError();

    /**
     * Annotated nullable, so callers must handle the case where no fix is returned; the string
     * argument must not be null.
     */
    @Nullable
    public abstract Location getLastLocation(@NonNull String s);

    public abstract DIDILocation getLocation();

    public abstract int getLocateTimeout();

    public abstract DIDILocationUpdateOption getUpdateOption();

    public abstract String getVersion();

    public abstract boolean isInBackground();

    public abstract boolean isLocationEnabled();

    public abstract boolean isRunning();

    public abstract void onPoiResult(String s, RpcPoiBaseInfo firstPoi, RpcPoiBaseInfo secondPoi, List<RpcPoiBaseInfo> poiList);

    /**
     * Both the result and the string argument are annotated non-null, so implementations may
     * dereference them without checks.
     */
    public abstract void onReverseGeoResult(@NonNull ReverseGeoResult reverseGeoResult, @NonNull String s);

    /**
     * This and registerListenerWithTag both take a listener plus a string; their int results reach
     * the caller directly.
     */
    public abstract int registerListener(DIDILocationListener listener, String s);

    public abstract int requestLocationUpdates(DIDILocationListener listener, DIDILocationUpdateOption updateOption);

    public abstract void setDebug(boolean enabled);

    public abstract void setLocateInterval(int interval);

    public abstract void setLocateMode(Config.LocateMode locateMode);

    public abstract void setPermissionStrategy(Config.LocatePermissonStrategy permissionStrategy);

    public abstract int unregisterListener(DIDILocationListener listener);

    public abstract void destroy();

    public abstract void setScene(DIDIScene scene);

    public abstract void setOrderId(String s);

    public abstract String getOrderId();

    public abstract void setExtra(Object obj);

    public abstract void setLogEnabled(boolean enabled);

    public abstract void setChannel(String s);

    public abstract boolean isLogEnabled();

    public abstract void setLogDir(File file);

    public abstract void setCityId(String s);

    public abstract void setToken(String s);

    public abstract String getToken();

    public abstract boolean isMockLocationAllowed();

    public abstract int getCurrentLocationType();

    public abstract void stop();

    public abstract void start();

    public abstract void setAppId(String s);

    public abstract void setBackgroundEnabled(boolean enabled);

    public abstract int registerListenerWithTag(DIDILocationListener listener, String s);

    public abstract void setForceLocate(boolean enabled);

    public abstract boolean isInitialized();

    public abstract boolean isStarted();

    public abstract void setAutoRestart(boolean enabled);

    public abstract boolean isListening();

    public abstract String getRequestId();

    /**
     * May return null, so callers must check before reading the result.
     */
    @Nullable
    public abstract ReverseGeoResult getReverseGeoResult();
}
