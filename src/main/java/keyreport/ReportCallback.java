/*
 * Callback with argument-free hooks, one for success and one for failure.
 */
package keyreport;

public interface ReportCallback {
    void onSuccess();

    void onFailure();
}
