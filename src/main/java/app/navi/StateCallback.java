/*
 * Single-method callback reporting whether an operation succeeded.
 */
package app.navi;

public interface StateCallback {
    void onStateResult(boolean ok);
}
