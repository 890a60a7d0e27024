/*
 * Supplies an Android Bundle of extras through a single getter method.
 */
package app.api2;

import android.os.Bundle;

public interface ExtrasProvider {
    Bundle getExtras();
}
