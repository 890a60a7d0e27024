package com.didi.sdk.business.core.orderselector.constants

/** The scenes in which the order selector sends a request. */
enum class RequestScene
