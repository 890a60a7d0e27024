package wi

/**
 * The emergency state of the app.
 */
object Emergency {

    /**
     * Decides whether the app is in an emergency state.
     */
    abstract class Checker {
        abstract fun checkEmergency(isEmergencyType: Boolean): Boolean
    }
}
