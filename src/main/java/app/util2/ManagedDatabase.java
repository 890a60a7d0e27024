/*
 * Declares an open check and a close that reports a boolean result.
 */
package app.util2;

public interface ManagedDatabase {

  boolean isOpen();

  boolean close();
}
