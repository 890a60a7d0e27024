package app.observable

/**
 * An observer that an [ObservableValue] keeps; what it is told is left to each value.
 */
interface Observer
