/*
 * Declares one hook that receives the Application for startup work.
 */
package com.didi.sdk.tools.widgets.graystyle

import android.app.Application

interface AppInitializer {
    fun initialize(app: Application)
}
