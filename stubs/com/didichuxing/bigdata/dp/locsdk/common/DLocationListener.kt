// Stand-in for the location SDK's plugin listener.
package com.didichuxing.bigdata.dp.locsdk.common

interface DLocationListener {
    fun onLocationChanged(location: DLocation)
}
