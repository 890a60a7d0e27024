package listencard

/** The server side of the listen cards. */
class ListenCardRemote {

    /** The outcome of submitting a listen card's setting. */
    interface ResultCallback {
        fun onError(errno: Int, errmsg: String?)

        fun onSuccess()
    }
}
