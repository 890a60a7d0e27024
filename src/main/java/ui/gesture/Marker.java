/*
 * An empty final class with no members, state or behavior.
 */
package ui.gesture;

public final class Marker {}
