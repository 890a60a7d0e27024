/*
 * Declares an empty final class with no members in app.config3.
 */
package app.config3;

public final class EmptyHolder{}
