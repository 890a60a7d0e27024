package app.guide;

/**
 * A guidance item whose display status changes.
 */
public class StatusItem {
}
