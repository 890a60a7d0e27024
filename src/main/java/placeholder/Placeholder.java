/*
 * Declares an empty, final class with no members.
 */
package placeholder;

public final class Placeholder {}
