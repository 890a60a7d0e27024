/*
 * Static helpers that read feature toggles and their experiment parameters from the toggle SDK,
 * treating a missing toggle as off.
 */
package app.speech;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

public class ApolloToggles {

    public static final String resampleTag = "Resample_apollo_tag";

    public static boolean isToggleOn(final String toggleKey) {
        final IToggle toggle = Apollo.getToggle(toggleKey);
        return toggle != null && toggle.isOn();
    }

    /**
     * Falls back to defaultValue when the toggle or its experiment is absent. For example, an
     * unknown key with default 5 returns 5 without consulting any experiment.
     */
    public static <T> T getExperimentValue(final String toggleKey, final String experimentParam, T defaultValue) {
        final IToggle toggle = Apollo.getToggle(toggleKey);
        if (toggle != null) {
            final IExperiment experiment = toggle.getExperiment();
            if (experiment != null) {
                return experiment.getValue(experimentParam, defaultValue);
            }
        }

        return defaultValue;
    }
}
