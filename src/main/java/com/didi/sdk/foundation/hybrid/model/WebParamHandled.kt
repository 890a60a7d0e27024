package com.didi.sdk.foundation.hybrid.model

/**
 * One H5 page's parameter config (JSON): the query parameters to remove and those to add.
 */
class WebParamHandled {
    var removeConfig: List<String>? = null
    var addConfig: List<String>? = null
}
