package assist

/**
 * Keeps the voice assistant's floating window, which its owner marks as showing or hidden.
 */
object AssistWindowManager {

    /** The assistant's floating window. */
    class AssistWindow {
        @Volatile
        var isShowing = false
    }

    private val assistWindow = AssistWindow()

    @JvmStatic
    fun getAssistWindow(): AssistWindow = assistWindow
}
