package com.didi.sdk.business.core.orderselector.constants

/** The operations that a request scene goes with. */
enum class OperationType
