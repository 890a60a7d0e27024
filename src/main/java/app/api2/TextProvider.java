/*
 * Supplies a text string through a single getter method.
 */
package app.api2;

public interface TextProvider {
    String getText();
}
