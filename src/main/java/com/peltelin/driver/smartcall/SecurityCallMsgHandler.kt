/*
 * Handles push messages of type 990005 that carry a security call entity. Without call permission
 * it reports NO_PERMISSION through CallStatusUploader with no callback; otherwise it starts the
 * call through SecurityCallManager unless one is already running.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.core.smartcall.CallStatus
import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity
import com.didi.sdk.foundation.tools.PermissionUtil
import message.DmcMessage
import app.push.MessageReceiver
import securitycall.SecurityCallManager

class SecurityCallMsgHandler : MessageReceiver<SecurityCallEntity> {

    override fun getTargetMsgTypes(): IntArray {
        return intArrayOf(990005)
    }

    override fun onReceived(dmcMsg: DmcMessage<SecurityCallEntity>) {
        val entity = dmcMsg.body ?: return

        if (!PermissionUtil.hasCallPermission()) {
            // 判断是否有权限打电话
            CallStatusUploader.uploadCallStatus(
                entity.phoneId,
                entity.phoneType,
                CallStatus.Status.NO_PERMISSION.state,
                entity.oid,
                null
            )
            return
        }
        if (SecurityCallManager.getInstance().isCalling()) {
            return
        }
        // The flag is set before startCall, so any later message returns at the isCalling check
        // while the flag stays set.
        SecurityCallManager.getInstance().setCalling(true)
        SecurityCallManager.getInstance().startCall(entity)
    }
}
