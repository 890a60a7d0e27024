/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package app.config.view;

public final class ViewPlaceholderOne {}
