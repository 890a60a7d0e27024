package com.peltelin.driver.app.third.pay

import android.content.Context
import com.didi.sdk.business.api.DriverInfo
import com.kf.universal.base.open.PayProxyHolder
import com.kf.universal.base.open.proxy.IParamProxy
import util.DeviceInfo

/**
 * Gives the pay module what it asks of the app: the driver's ticket and ids, read on each request.
 */
object PayInitHelper {

    @JvmStatic
    fun init() {
        PayProxyHolder.getInstance().setParamProxy(object : IParamProxy {
            override fun getParams(context: Context): HashMap<String, Any> = hashMapOf(
                "uid" to DriverInfo.getInstance().id,
                "uuid" to DeviceInfo.getDeviceId()
            )

            override fun getToken(context: Context): String = DriverInfo.getInstance().token ?: ""
        })
    }
}
