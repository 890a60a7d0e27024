/*
 * Contract shared by presenters and their child views: register listeners, handle a response,
 * receive the hosting fragment and receive activity results, with a shared request code of 1001.
 */
package listenmode;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;

public interface ListenModeView<V extends PresenterFactory> {
    int REQUEST_CODE = 1001;

    void addListener(ListenModeView viewItem);

    void onResponse(final ListenModeResponse dto);

    void attachFragment(Fragment fragment, ListenModeResponse dto);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
