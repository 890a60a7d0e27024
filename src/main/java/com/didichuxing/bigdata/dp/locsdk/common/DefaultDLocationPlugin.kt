/*
 * Registered under the default alias as the lookup fallback; it keeps every logging-only default
 * method.
 */
package com.didichuxing.bigdata.dp.locsdk.common

import androidx.annotation.Keep
import registry.RegisterModule

@RegisterModule(alias = DLocationPlugin.ALIAS_DEFAULT, value = DLocationPlugin::class)
@Keep
class DefaultDLocationPlugin : DLocationPlugin {
}
