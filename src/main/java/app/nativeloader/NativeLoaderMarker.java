/*
 * Declares an empty final class with no fields or methods.
 */
package app.nativeloader;

public final class NativeLoaderMarker {
}
