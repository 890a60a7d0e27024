package com.kf.universal.pay.onecar.manager.impl

/**
 * What the driver did on the pay page, for the page's manager to act on.
 */
sealed class UniversalMainPayIntent {
    data class AddChannelID(val channelId: Int) : UniversalMainPayIntent()

    data class RemoveChannelID(val channelId: Int) : UniversalMainPayIntent()

    data class CheckBoxClick(val channelId: Int, val checked: Boolean) : UniversalMainPayIntent()

    data class DeductionClick(val url: String) : UniversalMainPayIntent()

    data class TimesCardID(val id: String) : UniversalMainPayIntent()
}
