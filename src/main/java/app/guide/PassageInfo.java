package app.guide;

/**
 * A passage on the route (a tunnel, a toll gate) whose view shows or hides.
 */
public class PassageInfo {
}
