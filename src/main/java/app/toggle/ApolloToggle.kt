/*
 * Reads Apollo toggles: whether a switch is allowed, and experiment parameters with fallbacks when
 * no experiment exists.
 */
package app.toggle

import com.didichuxing.apollo.sdk.Apollo
import org.json.JSONObject

object ApolloToggle {

    fun getParams(apolloKey: String?): JSONObject? {
        val toggle = Apollo.getToggle(apolloKey)
        val experiment = toggle.getExperiment()
        // No experiment gives an empty object. An experiment whose JSON lacks a params object
        // gives null.
        return if (experiment == null) {
            JSONObject()
        } else experiment.toJson().optJSONObject("params")
    }

    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val toggle = Apollo.getToggle(switchKey)
        var result = defaultValue
        val experiment = toggle.getExperiment()
        if (experiment != null) {
            // The default is kept only when there is no experiment; otherwise the experiment
            // decides the value.
            result = experiment.getParam(key, defaultValue)
        }
        return result
    }

    fun isSwitchOn(switchKey: String): Boolean {
        return Apollo.getToggle(switchKey).allow()
    }
}
