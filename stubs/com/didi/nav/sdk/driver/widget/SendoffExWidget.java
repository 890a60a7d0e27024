// Stand-in for the closed navigation SDK's drop-off widget (com.didi.nav.sdk.driver.widget): a
// FrameLayout that takes the page's views it is handed, keeps the click listeners of its tag and
// close views (it has no such views), and shows, hides or removes itself. It draws nothing.
package com.didi.nav.sdk.driver.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SendoffExWidget extends FrameLayout {
    private View.OnClickListener tagClickListener;
    private View.OnClickListener closeClickListener;
    private View titleView;
    private View bottomView;
    private View passengerInfoView;
    private View msgView;

    public SendoffExWidget(Context context) {
        super(context);
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public void setBottomView(View view) {
        bottomView = view;
    }

    public void setPassengerInfoView(View view) {
        passengerInfoView = view;
    }

    public void setMsgView(View view) {
        msgView = view;
    }

    public void setOnTagClickListener(View.OnClickListener listener) {
        tagClickListener = listener;
    }

    public void setOnCloseClickListener(View.OnClickListener listener) {
        closeClickListener = listener;
    }

    /**
     * Shows or hides the bottom background; type says which background.
     */
    public void setBackgroundVisible(boolean visible, int type) {
        if (bottomView != null) {
            bottomView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }

    public void stop() {
        dismiss();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

}
