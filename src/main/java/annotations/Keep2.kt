package annotations

/**
 * Marks a declaration that is reached by reflection or from outside and must be kept. A marker only.
 */
annotation class Keep2
