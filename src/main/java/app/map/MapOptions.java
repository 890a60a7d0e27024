package app.map;

// Marker type taken by a MapServiceHolder constructor.
public final class MapOptions {
}
