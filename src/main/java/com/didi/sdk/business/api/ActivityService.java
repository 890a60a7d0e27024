package com.didi.sdk.business.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities, the last created or resumed on top, and which one is resumed.
 * {@link BusinessApiProvider#init} registers it with the application.
 */
public final class ActivityService extends ActivityLifecycleAdapter {

    public static final ActivityService instance = new ActivityService();

    private final List<Activity> activities = new ArrayList<>();
    private Activity resumed;
    private int started;

    public static ActivityService getInstance() {
        return instance;
    }

    /**
     * Forgets what it tracked: an application that starts has no activities yet.
     */
    synchronized void reset() {
        activities.clear();
        resumed = null;
        started = 0;
    }

    /**
     * The top live activity, or null when there is none.
     */
    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * The topmost live activity that is a FragmentActivity, or null.
     */
    public synchronized FragmentActivity getTopFragmentActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i) instanceof FragmentActivity) {
                return (FragmentActivity) activities.get(i);
            }
        }
        return null;
    }

    /**
     * True for the activity that is resumed, i.e. shown to the driver.
     */
    public synchronized boolean isDisplayActivity(Activity activity) {
        return activity != null && activity == resumed;
    }

    /**
     * The activity that the launcher starts, as the manifest declares it.
     */
    @SuppressWarnings("unchecked")
    public Class<? extends Activity> getLauncherPageClz() {
        Context context = BusinessApiProvider.getInstance().getAppContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        try {
            return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app's home page. The launcher starts it directly; there is no splash page before it.
     */
    public Class<? extends Activity> getInnerLauncherPageClz() {
        return getLauncherPageClz();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean first;
        synchronized (this) {
            first = started++ == 0;
        }
        if (first) {
            AppState.getInstance().onForegroundChanged(true);
        }
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        resumed = activity;
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        boolean last;
        synchronized (this) {
            last = --started == 0;
        }
        if (last) {
            AppState.getInstance().onForegroundChanged(false);
        }
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
