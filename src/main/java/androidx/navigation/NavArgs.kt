package androidx.navigation

/**
 * Identifies a class that represents an
 * arguments bundler for nav destinations
 */
interface NavArgs
