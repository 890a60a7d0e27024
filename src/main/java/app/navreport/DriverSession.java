/*
 * Interface exposing a session's source page, page name and driver id as strings.
 */
package app.navreport;

public interface DriverSession {
    String getSourcePage();
    String getPageName();
    String getDriverId();
}
