package com.didi.sdk.business.core.home.api

/**
 * The home list's contract: what one row of the list holds.
 */
interface HomeListApi {

    /**
     * One row: its card type (3, 5, 6 and 20 are home messages) and the data that the card shows.
     */
    class ItemData(@JvmField val type: Int, @JvmField val data: Any?)
}
