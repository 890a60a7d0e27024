/*
 * A contract marked with ApiMarker whose single method initializes a service with a context and
 * app id.
 */
package app.bridge;

import android.content.Context;

import marker.ApiMarker;

@ApiMarker
public interface ServiceApi {
    void initialize(Context context, int appId);
}
