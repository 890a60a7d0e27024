/*
 * Receives log text tagged with an error, info or verbose level.
 */
package app.navi;

public interface LogCallback {

    int LEVEL_ERROR = 1;
    int LEVEL_INFO = 2;
    int LEVEL_VERBOSE = 3;

    void onLog(int level, String msg);
}
