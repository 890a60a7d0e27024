/*
 * Supplies no location: getLocationString returns null for every context.
 */
package app.util2;

import android.content.Context;

public class StubLocationStringProvider {

  public String getLocationString(Context context) {
    return null;
  }
}
