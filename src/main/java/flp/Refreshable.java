/*
 * Callback interface whose single refresh method takes no arguments.
 */
package flp;

public interface Refreshable {

    void refresh();

}
