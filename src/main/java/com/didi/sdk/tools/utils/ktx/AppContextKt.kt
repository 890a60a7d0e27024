/*
 * Holds a Context and its Resources as global lateinit properties, so initAppContext must run
 * before either is read.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import android.content.res.Resources

lateinit var appContext: Context
lateinit var appResource: Resources

/**
 * 保存应用的 Context 及其 Resources
 */
fun initAppContext(context: Context) {
    appContext = context
    appResource = context.resources
}
