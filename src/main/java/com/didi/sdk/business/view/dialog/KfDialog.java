package com.didi.sdk.business.view.dialog;

/**
 * The app's two-button dialog; its buttons report to a {@link DialogListener}.
 */
public class KfDialog {

    public interface DialogListener {
        void onConfirm();

        void cancel();
    }
}
