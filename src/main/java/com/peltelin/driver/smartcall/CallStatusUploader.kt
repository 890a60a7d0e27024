/*
 * Sends a call's status to the server: uploadCallStatus puts the order id, phone id, phone type
 * and status into a request on the dUploadCallStatus path under the host's base URL. It then
 * passes that request and the caller's callback to NetRequestManager, all inside a block handed to
 * Schedulers.execute.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.HostConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.tools.utils.Schedulers
import dispatch.Dispatch

/**
 * Uploads the status of a call to the server.
 */
class CallStatusUploader {
    companion object {
        /**
         * JvmStatic lets Java code call this as a static method; every argument, including the
         * callback, may be null and is passed on unchanged.
         */
        @JvmStatic
        @Dispatch
        fun uploadCallStatus(
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            oid: String?,
            callback: NetRequestCallback<BaseNetResponse?>?
        ) {
            // Builds and sends the request on the scheduler
            Schedulers.execute {
                val builder = NetParam.Builder()
                    .setBaseUrl(HostConfig.getInstance().getBaseUrl())
                    .setPath("dUploadCallStatus")
                    .addParam("oid", oid)
                    .addParam("phone_id", phoneId)
                    .addParam("phone_type", phoneType)
                    .addParam("status", status)

                NetRequestManager.getInstance()
                    .request(builder.build(), callback)
            }
        }
    }
}
