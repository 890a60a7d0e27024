package config;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * The web container's remote settings: a value is a parameter of the toggle named after its
 * namespace.
 */
public final class FusionConfig {

    private FusionConfig() {
    }

    public static String getString(String namespace, String key, String defaultValue) {
        return Apollo.getToggle(namespace).getExperiment().getParam(key, defaultValue);
    }

    public static String getStrConfigSync(String namespace, String key, String defaultValue) {
        return getString(namespace, key, defaultValue);
    }
}
