/*
 * Declares an empty final class; PushServiceDelegate's second constructor takes it only as a
 * parameter type.
 */
package app.push;

public final class PushConstructorToken {

}
