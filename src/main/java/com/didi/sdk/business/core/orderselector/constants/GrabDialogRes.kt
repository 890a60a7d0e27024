package com.didi.sdk.business.core.orderselector.constants

/** The steps of grabbing an order, each answered by its own request or dialog. */
enum class GrabDialogRes {
    /** Whether the driver may grab at all. */
    CHECK_INTERCEPT_STATUS,
    GRAB_NORMAL,
    PK,
    /** Grabbing an order that the passenger chooses among drivers. */
    GRAB_NUTUAL_SELECTION,
    ASK_IF_PSG_AGREE,
    QUERY_IF_PSG_AGREE
}
