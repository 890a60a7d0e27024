/*
 * Final class with no fields, methods or constructors of its own.
 */
package app.api2;

public final class EmptyHolder {
}
