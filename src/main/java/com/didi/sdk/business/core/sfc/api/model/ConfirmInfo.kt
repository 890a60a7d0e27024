package com.didi.sdk.business.core.sfc.api.model

/**
 * The trip confirmation the car-pool server sends: here, the seats the passenger may book.
 */
class ConfirmInfo {
    var seatInfo: SeatInfo? = null

    class SeatInfo {
        /** Seats the passenger may choose, absent when the car's default applies. */
        var selectableSeatCount: Int? = null

        /** The car's default seat count. */
        var defaultSeatCount: Int? = null
    }
}
