/*
 * Wraps a SendoffExWidget around the parts of a NavMainView. The constructor hands the widget the
 * main view's bottom, passenger-info, title and message views, routes its tag and close clicks to
 * the registered Listener, and adds it to the main view. setListener has to run before any click,
 * because both click handlers call the listener without a null check. Later calls forward to the
 * widget, and stop also tells the main view that the sendoff has stopped.
 */
package app.nav.sendoff;

import android.content.Context;
import android.view.View;

import com.didi.map.outer.map.MapView;
import com.didi.nav.sdk.driver.widget.SendoffExWidget;
import com.didi.nav.sdk.main.NavMainView;

public class SendoffPresenter implements SendoffContracts.View2<SendoffContracts.Listener> {
    public NavMainView mainView;
    public SendoffExWidget widget;

    public SendoffContracts.Listener listener;

    public SendoffPresenter(NavMainView main) {
        mainView = main;
        widget = new SendoffExWidget(mainView.getMapContext());
        widget.setBottomView(mainView.getBottomView());
        widget.setPassengerInfoView(mainView.getPassengerInfoView());
        widget.setTitleView(mainView.getTitleView());
        // A null message view is skipped here; refreshMessage can hand one to the widget later.
        if (mainView.getMsgView() != null) {
            widget.setMsgView(mainView.getMsgView());
        }
        widget.setOnTagClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked view's tag must hold an Integer; it is unboxed into the index, so a
                // null or non-Integer tag throws.
                listener.onTagClicked((int) v.getTag());
            }
        });
        widget.setOnCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseClicked();
            }
        });
        mainView.addWidget(widget);
    }

    @Override
    public void setListener(SendoffContracts.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void refreshMessage() {
        if (mainView != null && widget != null) {
            widget.setMsgView(mainView.getMsgView());
        }
    }

    @Override
    public void setBottomBgVisible(boolean visible) {
        widget.setBackgroundVisible(visible, 2);
    }

    @Override
    public void dismiss() {
        if (widget != null) {
            widget.dismiss();
        }
    }

    @Override
    public Context getContext() {
        return mainView.getMapContext();
    }

    @Override
    public NavMainView getMainView() {
        return mainView;
    }

    @Override
    public MapView getMapView() {
        return mainView.getMapView();
    }

    @Override
    public void stop() {
        widget.stop();
        if (mainView != null) {
            mainView.onSendoffStopped();
        }
    }
}
