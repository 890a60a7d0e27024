package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import locator.ServiceLocator;

/**
 * The app and its activities, for code that has no context of its own. {@link #init} must run in
 * the Application's onCreate, before any activity is created.
 */
public final class BusinessApiProvider {

    public static final BusinessApiProvider instance = new BusinessApiProvider();

    private Application application;

    public static BusinessApiProvider getInstance() {
        return instance;
    }

    public static void init(Application app) {
        instance.application = app;
        ActivityService.getInstance().reset();
        app.registerActivityLifecycleCallbacks(ActivityService.getInstance());
    }

    public Application getApplication() {
        return application;
    }

    public Context getAppContext() {
        return application.getApplicationContext();
    }

    public Activity getTopActivity() {
        return ActivityService.getInstance().getCurrentActivity();
    }

    public FragmentActivity getCurrentActivity() {
        return ActivityService.getInstance().getTopFragmentActivity();
    }

    /**
     * The business settings that the app registers through the service lookup, or null when it
     * registers none.
     */
    public BusinessConfig getBusinessConfig() {
        return ServiceLocator.get(BusinessConfig.class).get();
    }

    public interface BusinessConfig {
        /**
         * 1 selects the KF permission texts; any other value the HH ones.
         */
        int getPermissionTextMode();
    }
}
