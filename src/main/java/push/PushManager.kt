package push

/**
 * The push connection's session: whether it belongs to a logged-in driver, and the parameters it
 * was started with. Null while push is not started (PushConnService sets and clears it).
 */
class PushManager private constructor() {

    @Volatile
    var session: Session? = null

    class Session(val isLogin: Boolean, val config: Config?) : app.push.PushSession

    class Config(val params: Map<String, Any?>)

    companion object {
        private val INSTANCE = PushManager()

        @JvmStatic
        fun getInstance(): PushManager = INSTANCE
    }
}
