package style

/**
 * The app's UI style, as the business modules ask for it: the app shows its own default style.
 */
object StyleConfig {

    @JvmStatic
    fun getStyle(): String = "default"
}
