/*
 * Asks SFCHomeBiz whether the order can be grabbed and reports the answer as a boolean through the
 * callback wrapper.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz

/**
 * Note: 抢接单是否可用接口
 */
suspend fun checkStriveOrder(oid:String?,checkResultBlock: (result: Boolean) -> Unit){
    SFCHomeBiz.checkStriveOrder(oid,CheckStriveOrderCallback(checkResultBlock))
}
