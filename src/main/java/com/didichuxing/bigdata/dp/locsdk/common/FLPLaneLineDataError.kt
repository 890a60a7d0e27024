/*
 * A location error built with fixed arguments: 1 and a message reporting abnormal lane-line data.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import androidx.annotation.Keep

@Keep
class FLPLaneLineDataError() : DLocationError(1, "车道线数据异常")
