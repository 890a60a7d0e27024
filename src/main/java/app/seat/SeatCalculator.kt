package app.seat

import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import dispatch.Dispatch
import kotlin.math.min

/**
 * 车座数工具
 */
object SeatCalculator {

    // region 用户可选座位数级联

    /**
     * 用户可选座位数，如果无此字段，则为车型未定义的默认座位数
     */
    @JvmStatic
    @Dispatch
    fun getSeatLimit(confirmInfo: ConfirmInfo?): Int {
        // 从接口返回的座位数
        val feSeatNumber =
            confirmInfo?.seatInfo?.selectableSeatCount
        // 默认的座位数
        val default = getDefaultSeatCount(confirmInfo)
        // 以接口为准，但是大于默认的座位数就取默认的座位数，比如默认是4座，但是用户可选座位数是7，这里就取4
        return if (feSeatNumber == null || feSeatNumber < 1) default else min(feSeatNumber, default)
    }

    /**
     * 默认座位数
     */
    @JvmStatic
    @Dispatch
    fun getDefaultSeatCount(confirmInfo: ConfirmInfo?): Int {
        // 服务端返回的信息
        val feSeatNumber =
            confirmInfo?.seatInfo?.defaultSeatCount
        // 服务端有返回，且后台返回的合法，取后台的值，否则取默认的4座
        return if (feSeatNumber == null || feSeatNumber < 1) 4 else feSeatNumber
    }
    // endregion
}
