package app.guide;

/**
 * A camera ahead on the route, as the guidance reports it.
 */
public class CameraEvent {
}
