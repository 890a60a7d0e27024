/*
 * Starts an activity and hands its result to a callback, so the caller does not need to override
 * onActivityResult. Building a launcher reuses or adds a headless fragment tagged TAG: a
 * RouterFragmentV4 through the support manager for a FragmentActivity, otherwise a RouterFragment
 * through the platform manager. launch then forwards the intent and callback to whichever fragment
 * was set.
 */
package com.kf.universal.base.router;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * 用于启动Activity并接收结果，提供2个构造方法，一个是调用方是{@link FragmentActivity}，一个是{@link Activity}
 */
public class ActivityLauncher {

    public static final String TAG = "ActivityLauncher";

    public interface Callback {
        void onResult(int resultCode, Intent data);
    }

    public RouterFragment routerFragment;

    public RouterFragmentV4 routerFragmentV4;

    public Context context;

    public static ActivityLauncher from(FragmentActivity supportFragmentActivity) {
        return new ActivityLauncher(supportFragmentActivity);
    }

    public static ActivityLauncher from(Activity fragmentActivity) {
        return new ActivityLauncher(fragmentActivity);
    }

    /**
     * An androidx Fragment's getActivity returns FragmentActivity, so this call resolves to the
     * FragmentActivity overload and uses RouterFragmentV4. The fragment must be attached, because
     * a detached one has no activity.
     */
    public static ActivityLauncher from(Fragment fragment) {
        return from(fragment.getActivity());
    }

    public void startActivity(Class<?> cls, Callback callback) {
        Intent intent = new Intent(context, cls);
        launch(intent, callback);
    }

    public final RouterFragment getOrAddRouterFragment(Activity activity) {
        RouterFragment fragment = findRouterFragment(activity);
        if (fragment == null) {
            fragment = RouterFragment.newInstance();
            FragmentManager fragmentManager = activity.getFragmentManager();
            // Running the add immediately attaches the fragment before startForResult uses it. It
            // also lets a second launcher built right afterwards find the fragment by tag instead
            // of adding a duplicate.
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public final RouterFragmentV4 getOrAddRouterFragmentV4(FragmentActivity supportFragmentActivity) {
        RouterFragmentV4 fragment = findRouterFragmentV4(supportFragmentActivity);
        if (fragment == null) {
            fragment = RouterFragmentV4.newInstance();
            androidx.fragment.app.FragmentManager fragmentManager = supportFragmentActivity.getSupportFragmentManager();
            fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public final RouterFragment findRouterFragment(Activity activity) {
        return (RouterFragment) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    public final RouterFragmentV4 findRouterFragmentV4(FragmentActivity supportFragmentActivity) {
        return (RouterFragmentV4) supportFragmentActivity.getSupportFragmentManager()
                .findFragmentByTag(TAG);
    }

    /**
     * RouterFragmentV4 is checked first. Each constructor sets only one of the two fields, so the
     * exception is reached only if that field is later cleared.
     */
    public void launch(Intent intent, Callback callback) {
        if (routerFragmentV4 != null) {
            routerFragmentV4.startForResult(intent, callback);
        } else if (routerFragment != null) {
            routerFragment.startForResult(intent, callback);
        } else {
            throw new RuntimeException("please do init first!");
        }
    }

    public ActivityLauncher(Activity activity) {
        this.context = activity;
        this.routerFragment = getOrAddRouterFragment(activity);
    }

    public ActivityLauncher(FragmentActivity supportFragmentActivity) {
        this.context = supportFragmentActivity;
        this.routerFragmentV4 = getOrAddRouterFragmentV4(supportFragmentActivity);
    }
}
