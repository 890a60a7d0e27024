package androidx.navigation

/**
 * Marker for destinations that are launched in a floating window.
 */
public interface FloatingWindow
