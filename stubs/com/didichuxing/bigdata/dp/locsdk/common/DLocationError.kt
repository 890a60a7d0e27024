// Stand-in for the location SDK's plugin error: a code and its message.
package com.didichuxing.bigdata.dp.locsdk.common

open class DLocationError(val code: Int, val message: String)
