/*
 * A file-private function object that returns LocationProvider.getInstance() each time it is
 * called.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LocationProvider

private object LocationServiceProvider : () -> LocationProvider {
    override fun invoke() = LocationProvider.getInstance()
}
