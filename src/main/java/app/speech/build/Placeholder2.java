/*
 * Declares an empty final class with no fields or methods.
 */
package app.speech.build;

public final class Placeholder2 {}
