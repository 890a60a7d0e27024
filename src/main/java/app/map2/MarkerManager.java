/*
 * Marker and feature management contract extending MapComponent. Markers are added with a
 * MarkerConfig, shown or hidden, checked for membership, and removed or deleted. Named features
 * can be enabled, queried and listed, tags can be added or removed, and traffic and debug display
 * can be toggled. Every method declares MapNotExistApiException.
 */
package app.map2;

import com.didi.common.map.model.MapMarker;
import com.didi.common.map.model.MarkerConfig;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import java.util.List;

public interface MarkerManager extends MapComponent {

    boolean setFeatureEnabled(String featureName, boolean exists) throws MapNotExistApiException;

    boolean addMarker(MapMarker marker, MarkerConfig option)
            throws MapNotExistApiException;

    /**
     * There are two removal calls: removeMarker returns nothing, while deleteMarker returns a
     * boolean result the caller can check.
     */
    void removeMarker(MapMarker marker) throws MapNotExistApiException;

    boolean deleteMarker(MapMarker marker) throws MapNotExistApiException;

    boolean hasFeature(String featureName) throws MapNotExistApiException;

    boolean containsMarker(MapMarker marker) throws MapNotExistApiException;

    List<String> getFeatureNames() throws MapNotExistApiException;

    boolean isFeatureEnabled(String featureName) throws MapNotExistApiException;

    /**
     * The bulk add takes no MarkerConfig, unlike addMarker, which takes one per marker.
     */
    void addMarkers(List<MapMarker> markers) throws MapNotExistApiException;

    boolean setMarkerVisible(MapMarker marker, boolean visible)
            throws MapNotExistApiException;

    void removeTag(String tag) throws MapNotExistApiException;

    boolean addTag(String tag, MarkerConfig option) throws MapNotExistApiException;

    void setTrafficEnabled(boolean enabled) throws MapNotExistApiException;

    void setDebugEnabled(boolean enabled) throws MapNotExistApiException;
}
