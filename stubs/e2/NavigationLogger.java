// Stand-in for the navigation SDK's logger hook: set on HWLog, it receives each of HWLog's lines.
package e2;

public interface NavigationLogger {
    void log(String tag, String msg);
}
