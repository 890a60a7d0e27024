/*
 * A file-private function object that returns HostConfig.getInstance() on every invocation.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.HostConfig

private object RequestEnvProvider : () -> HostConfig {
    override fun invoke() = HostConfig.getInstance()
}
