/*
 * Supplies no location: getLocationString always returns null.
 */
package app.util2;

public class StubLocationSource {

  public String getLocationString() {
    return null;
  }
}
