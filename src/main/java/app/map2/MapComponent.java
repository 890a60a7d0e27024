package app.map2;

/**
 * A part of the map that the map engine offers (its control, markers, zoom, requests).
 */
public interface MapComponent {
}
