/*
 * Exposes a directory File and an array of listed Files.
 */
package app.api2;

import java.io.File;

public interface StorageProvider {
    File getDirectory();

    File[] listFiles();
}
