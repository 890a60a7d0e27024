/*
 * Declares the click callbacks for a tag index and a close action, and the view contract a sendoff
 * presenter fulfils over the main navigation view.
 */
package app.nav.sendoff;

import com.didi.nav.sdk.main.NavMainView;

import mvp.BaseView;

public interface SendoffContracts {

    interface Listener {
        void onTagClicked(int index);

        void onCloseClicked();
    }

    interface View2<T> extends BaseView<T> {

        void dismiss();

        void refreshMessage();

        void setBottomBgVisible(boolean visible);

        void stop();

        @Override
        NavMainView getMainView();
    }
}
