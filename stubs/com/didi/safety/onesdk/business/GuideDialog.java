// Stand-in for the capture SDK's leave-the-flow dialog (com.didi.safety.onesdk.business): a system
// alert with a cancel and a confirm button, in the flow's theme colour.
package com.didi.safety.onesdk.business;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import dialog.DialogButton;

public class GuideDialog {
    private final Activity activity;
    private BuryPoint.Params params;
    private int themeColor;

    public GuideDialog(Activity activity) {
        this.activity = activity;
    }

    public GuideDialog setParams(BuryPoint.Params params) {
        this.params = params;
        return this;
    }

    public GuideDialog setThemeColor(int themeColor) {
        this.themeColor = themeColor;
        return this;
    }

    /** Shows the dialog; a null listener only closes it. */
    public AlertDialog setButtons(DialogButton.Listener cancel, DialogButton.Listener ok) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage("Leave the verification?")
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (cancel != null) cancel.onClick();
                })
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (ok != null) ok.onClick();
                })
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(themeColor);
        return dialog;
    }
}
