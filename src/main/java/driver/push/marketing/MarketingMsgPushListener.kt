/*
 * Takes marketing push payloads and turns each into a HomeMsg using Gson. It sets the current
 * driver's uid on the message and passes it to HomeMsgDispatcher. The class is registered as a
 * DiPushListener module.
 */
package driver.push.marketing

import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.api.LogService as LogManager
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.push.didi.listener.HhMarketingMsgDiPushListener
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import homemsg.HomeMsgDispatcher
import org.json.JSONObject
import registry.RegisterModule

@RegisterModule(DiPushListener::class)
class MarketingMsgPushListener : HhMarketingMsgDiPushListener() {
    override fun onMarketingMsg(jsonObject: JSONObject?) {
        // A null payload or a parse that yields null drops the message without dispatching
        // anything.
        jsonObject?.toString()?.let { parseHomeMsg(it)?.let { homeMsg -> HomeMsgDispatcher.dispatch(homeMsg) } }
    }

    private fun parseHomeMsg(dataObj: String?): HomeMsg? {
        val homeMsg = try {
            Gson().fromJson(dataObj, HomeMsg::class.java)
        } catch (e: JsonSyntaxException) {
            LogManager.getLogger().error("HomeMsg", "Failed to parse data. ", e)
            null
        }

        // The uid is set after parsing, so any uid in the payload is replaced.
        homeMsg?.apply { mUid = DriverInfo.getInstance().uid }
        return homeMsg
    }
}
