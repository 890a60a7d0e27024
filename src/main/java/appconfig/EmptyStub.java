/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package appconfig;

public final class EmptyStub {
}
