/*
 * androidx counterpart of RouterFragment for FragmentActivity hosts, with the same flow.
 * startForResult stores the callback under a fresh random code, and onActivityResult removes that
 * entry and invokes it once.
 */
package com.kf.universal.base.router;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

/**
 * 用于{@link androidx.fragment.app.FragmentActivity}的启动结果回调
 */
public class RouterFragmentV4 extends Fragment {

    /**
     * 生成requestCode
     */
    private int generateRequestCode() {
        // The 65535 bound keeps codes within the 16 bits that FragmentActivity accepts for a
        // fragment's request code. As in RouterFragment, the tenth draw is returned even if it
        // collides.
        int requestCode;
        int tryCount = 0;
        do {
            requestCode = random.nextInt(65535);
            tryCount++;
        } while (callbacks.indexOfKey(requestCode) >= 0 && tryCount < 10);
        return requestCode;
    }

    public SparseArray<ActivityLauncher.Callback> callbacks = new SparseArray<>();
    public Random random = new Random();

    public static RouterFragmentV4 newInstance() {
        return new RouterFragmentV4();
    }

    public void startForResult(Intent intent, ActivityLauncher.Callback callback) {
        int requestCode = generateRequestCode();
        callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityLauncher.Callback callback = callbacks.get(requestCode);
        // The entry is removed before the callback runs, so each callback fires at most once. A
        // result whose code has no entry is ignored.
        callbacks.remove(requestCode);
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }
}
