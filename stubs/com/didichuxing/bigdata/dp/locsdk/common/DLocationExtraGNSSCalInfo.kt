// Stand-in for the location SDK's GNSS calibration extra on a DLocation; callers only pass it on.
package com.didichuxing.bigdata.dp.locsdk.common

class DLocationExtraGNSSCalInfo
