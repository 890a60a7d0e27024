/*
 * Mutable holder of route metadata: code, label, texts, flag, count.
 */
package app.navigation.route;

public class RouteMeta {
    public String code;
    public String label;
    public boolean enabled;
    public String detail;
    public String note;
    public int count;

}
