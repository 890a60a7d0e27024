/*
 * Base presenter that stores the hosting fragment, handles a response itself, and passes fragment
 * attachment and activity results on to child views registered as listeners. The fragment is
 * stored only in attachFragment, so startActivityForResult does nothing until that has run. The
 * listener list is created lazily, and lastClickTime carries the one-second click throttle from
 * call to call.
 */
package listenmode;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ListenModePresenter<V extends PresenterFactory> implements ListenModeView<V> {
    public Context context;
    public V factory;
    public Fragment fragment;
    public long lastClickTime;
    public ArrayList<ListenModeView> listeners;

    public ListenModePresenter(Context context2, V factory2) {
        this.context = context2;
        this.factory = factory2;
    }

    @Override
    public void addListener(ListenModeView listener) {
        // The list is created on the first add, so both relay loops must check for null when
        // nothing was registered.
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }
        this.listeners.add(listener);
    }

    public boolean isFastClick() {
        // A call within 1000 ms of the previous one counts as fast. For example, calls at 0 ms and
        // 600 ms return false and then true. The timestamp is updated on every call, so a run of
        // fast clicks keeps extending the window.
        boolean isFast = System.currentTimeMillis() - this.lastClickTime < 1000;
        this.lastClickTime = System.currentTimeMillis();
        return isFast;
    }

    @Override
    public void attachFragment(Fragment fragment2, ListenModeResponse dto) {
        this.fragment = fragment2;
        // This presenter handles the response before any listener receives the fragment and
        // response.
        onResponse(dto);
        ArrayList<ListenModeView> arrayList = this.listeners;
        if (arrayList != null) {
            Iterator<ListenModeView> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().attachFragment(fragment2, dto);
            }
        }
    }

    public Fragment getFragment() {
        return this.fragment;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        Fragment fragment2 = this.fragment;
        // The launch goes ahead only while the fragment has an activity that is not finishing;
        // otherwise the request is silently dropped.
        if (fragment2 != null && fragment2.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
            this.fragment.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<ListenModeView> arrayList = this.listeners;
        if (arrayList != null) {
            Iterator<ListenModeView> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
