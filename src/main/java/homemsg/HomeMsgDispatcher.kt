package homemsg

import com.didi.sdk.business.core.msg.api.model.HomeMsg
import locator.ServiceLocator

/**
 * Hands a home message that arrived by push to every registered [Receiver] (META-INF/services).
 */
object HomeMsgDispatcher {

    interface Receiver {
        fun onHomeMsg(msg: HomeMsg)
    }

    @JvmStatic
    fun dispatch(msg: HomeMsg) {
        ServiceLocator.load(Receiver::class.java).forEach { it.onHomeMsg(msg) }
    }
}
