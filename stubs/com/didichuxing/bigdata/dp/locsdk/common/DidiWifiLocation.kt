// Stand-in for the location SDK's Wi-Fi fix; callers only pass it on. The stand-in has no Wi-Fi
// location, so none is made.
package com.didichuxing.bigdata.dp.locsdk.common

class DidiWifiLocation
