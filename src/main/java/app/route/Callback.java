/*
 * Single-method callback interface taking any number of untyped arguments.
 */
package app.route;

public interface Callback {

    void onCallBack(Object... arguments);
}
