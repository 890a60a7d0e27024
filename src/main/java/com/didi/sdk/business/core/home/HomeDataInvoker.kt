/*
 * Sets DriverInfo's registered flag from response data: true only when data exists and
 * driverInfo.regStatus is 1, and false otherwise, including null data.
 */
package com.didi.sdk.business.core.home

import app.function.ValueProvider
import com.didi.sdk.business.api.DriverInfo
import com.didi.sdk.business.core.home.model.HomeDIndexResponse

internal class HomeDataInvoker(private val data: HomeDIndexResponse.Data?): ValueProvider<Unit> {
    override fun invoke() {
        DriverInfo.getInstance().beginEdit().setRegistered((data != null && data.driverInfo?.regStatus == 1))
    }
}
