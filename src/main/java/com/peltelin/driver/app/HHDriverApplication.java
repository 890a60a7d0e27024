package com.peltelin.driver.app;

import android.app.Application;

import brirerex.AppContextHolder;

import static com.didi.sdk.tools.utils.ktx.AppContextKtKt.initAppContext;

/**
 * The app's Application: keeps the process-wide instance and runs the start-up helpers.
 */
public class HHDriverApplication extends Application {

    private static HHDriverApplication instance;

    public static HHDriverApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppContextHolder.setAppContext(this);
        initAppContext(this);
    }
}
