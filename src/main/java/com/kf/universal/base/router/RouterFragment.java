/*
 * Headless platform fragment that starts activities for result and routes each result to its
 * callback by request code. Each start stores its callback under a random, unused code, and
 * onActivityResult takes it out and runs it once.
 */
package com.kf.universal.base.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

/**
 * 用于非{@link androidx.fragment.app.FragmentActivity}的Activity启动结果回调
 */
public class RouterFragment extends Fragment {


    public static RouterFragment newInstance() {
        return new RouterFragment();
    }

    public SparseArray<ActivityLauncher.Callback> callbacks = new SparseArray<>();
    public Random random = new Random();

    public void startForResult(Intent intent, ActivityLauncher.Callback callback) {
        int requestCode = generateRequestCode();
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 生成requestCode
     */
    public final int generateRequestCode() {
        // Draws codes in 0..65534 until it finds an unused one, for up to ten draws. After ten
        // collisions it returns the last draw anyway, and startForResult's put then replaces the
        // callback already stored under that code.
        int requestCode;
        int tryCount = 0;
        do {
            requestCode = random.nextInt(65535);
            tryCount++;
        } while (callbacks.indexOfKey(requestCode) >= 0 && tryCount < 10);
        return requestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.Callback callback = callbacks.get(requestCode);
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the callbacks map through configuration changes such as
        // rotation, so a result that arrives after the activity is recreated still finds its
        // callback.
        setRetainInstance(true);
    }
}
