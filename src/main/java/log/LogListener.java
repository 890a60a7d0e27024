/*
 * Log callback receiving a level, 1 info, 2 warn, 3 error, plus message text.
 */
package log;

public interface LogListener {

    int LEVEL_INFO  = 1;
    int LEVEL_WARN  = 2;
    int LEVEL_ERROR = 3;

    void onLog(int level, String message);
}
