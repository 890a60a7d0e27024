/*
 * Holds process-wide SDK settings in one eagerly created shared instance: the host AppConfig, an
 * integer app state and the logger. Setting a non-null config also pushes its application context
 * into AppContextHolder, and getContext reads it back from there, so getContext returns null until
 * a config or another setAppContext call has supplied one.
 */
package brirerex;

import android.content.Context;

public class DFAppConfig {

    public static DFAppConfig instance = new DFAppConfig();
    public AppConfig appConfig;
    /**
     * Stays -1 until setAppState is called.
     */
    public int appState = -1;
    public DFLogger logger;

    public static DFAppConfig getInstance() {
        return instance;
    }

    /**
     * Returns the value just stored, so a caller can assign and use it in one expression.
     */
    public int setAppState(int appState) {
        this.appState = appState;
        return appState;
    }

    @Deprecated
    public void setAppConfig(AppConfig appConfig) {
        new StringBuilder().append("DFAppConfig#setAppConfig, config====").append(appConfig);
        this.appConfig = appConfig;
        if (appConfig != null) {
            AppContextHolder.setAppContext(appConfig.getAppContext());
        }
    }

    public Context getContext() {
        return AppContextHolder.getAppContext();
    }

    public boolean isConfigEnabled() {
        // A config that was never set counts as disabled.
        return appConfig != null && appConfig.isEnabled();
    }

    public void setLogger(DFLogger logger) {
        this.logger = logger;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public int getAppState() {
        return appState;
    }

    public DFLogger getLogger() {
        return logger;
    }
}
