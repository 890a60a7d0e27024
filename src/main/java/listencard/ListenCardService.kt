package listencard

import locator.ServiceLocator

/**
 * The listen cards' settings, as the module that owns them registers it
 * (registry.RegisterModule); with none registered a submit is dropped and no callback runs.
 */
interface ListenCardService {

    /** Sends the card settings the driver changed; refresh asks for the cards again afterwards. */
    fun submit(callback: ListenCardRemote.ResultCallback, refresh: Boolean)

    companion object {
        @JvmStatic
        fun getInstance(): ListenCardService =
            ServiceLocator.getService(ListenCardService::class.java).get() ?: object : ListenCardService {
                override fun submit(callback: ListenCardRemote.ResultCallback, refresh: Boolean) {}
            }
    }
}
