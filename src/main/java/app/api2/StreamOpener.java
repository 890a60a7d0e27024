/*
 * Opens an InputStream by name; opening may throw IOException.
 */
package app.api2;

import java.io.IOException;
import java.io.InputStream;

public interface StreamOpener {
    InputStream open(String name) throws IOException;
}
