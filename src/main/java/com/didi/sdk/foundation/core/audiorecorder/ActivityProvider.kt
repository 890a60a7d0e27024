/*
 * Exposes the config's activity as a function; each call asks the provider again and may yield
 * null.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity

internal class ActivityProvider(
    private val provider: AudioRecordServiceProviderImpl
) :
    () -> FragmentActivity? {
    override fun invoke(): FragmentActivity? {
        return provider.serviceConfigOf()?.activity
    }
}
