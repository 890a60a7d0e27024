/*
 * Callback that receives an untyped Object result through its single method.
 */
package app.api2;

public interface ResultCallback {
  void onResult(Object result);
}
