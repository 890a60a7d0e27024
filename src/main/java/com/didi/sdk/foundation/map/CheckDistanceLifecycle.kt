/*
 * Watches activity creation until a SugSearchActivity appears, then stops watching and, by
 * reflection, replaces that activity's list click listener with a wrapper. The wrapper first
 * stores the given DistanceCheck in SugSearchActivity's static check-model field if that field is
 * empty, then forwards the click to the stored listener. The listener must already be set when
 * onActivityCreated runs, because the swap is tried only once.
 */
package com.didi.sdk.foundation.map

import distancecheck.CheckDistanceModel
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.didi.map.sug.business.view.SugSearchActivity
import com.didi.sdk.business.api.ActivityLifecycleAdapter
import com.didi.sdk.tools.utils.ReflectUtils

class CheckDistanceLifecycle(private val app: Application, private val check:
DistanceCheckManager.DistanceCheck) : ActivityLifecycleAdapter() {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is SugSearchActivity) {
            // Unregistering first means only the first SugSearchActivity created after
            // registration is hooked; later instances keep their own listener.
            app.unregisterActivityLifecycleCallbacks(this)
            hookItemClick(activity, check)
        }
    }

    // Wraps the activity's search list click listener so the check model is attached before each click
    private fun hookItemClick(activity: Activity, check: DistanceCheckManager.DistanceCheck) {
        val originalListener = ReflectUtils.getField(activity, "mSearchListItemClickListener") as AdapterView.OnItemClickListener?
        originalListener?.let {
            ReflectUtils.setField(activity, "mSearchListItemClickListener",
                    object : AdapterView.OnItemClickListener {
                        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            attachCheckModel(check)
                            it.onItemClick(parent, view, position, id)
                        }

                    })
        }
    }

    // Sets the static check model of SugSearchActivity only if none is set yet
    private fun attachCheckModel(check: DistanceCheckManager.DistanceCheck) {
        val searchModel = ReflectUtils.getStaticField(SugSearchActivity::class.java,
                "mCheckDistanceModel") as CheckDistanceModel?
        searchModel ?: let {
            ReflectUtils.setStaticField(SugSearchActivity::class.java, "mCheckDistanceModel",
                    check)
        }
    }
}
