/*
 * Resolves a string resource id to text, giving empty for non-positive ids.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApiProvider

internal fun Int.getStringOrEmpty(): String {
    return if (this <= 0) "" else BusinessApiProvider.getInstance().appContext.getString(this)
}
