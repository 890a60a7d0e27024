/*
 * Supplies no token: getToken always returns null.
 */
package app.util2;

public class StubTokenSource {


  public String getToken() {
    return null;
  }
}
