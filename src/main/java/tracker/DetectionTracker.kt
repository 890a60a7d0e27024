package tracker

/**
 * The state detection page's tracker, under the name that the notice rows use.
 */
typealias DetectionTracker = tracking.DetectionTracker
