package tracker

/**
 * The base of the app's trackers; it adds nothing of its own.
 */
open class TrackerBase
