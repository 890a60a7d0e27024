// Stand-in for the location SDK's dead-reckoning extra on a DLocation: slope (tunnel) status and
// low-confidence status, each 0 or 1.
package com.didichuxing.bigdata.dp.locsdk.common

class DLocationExtraVDRInfo(val slopeStatus: Int, val lowConfidenceStatus: Int)
