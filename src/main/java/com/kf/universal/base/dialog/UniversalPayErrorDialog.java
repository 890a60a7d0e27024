/*
 * Turns an ErrorMessage into the common dialog's detail text and single button.
 */
package com.kf.universal.base.dialog;

import android.view.View;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

public class UniversalPayErrorDialog extends UniversalPayCommonDialog {

    public void showError(ErrorMessage errorMessage) {
        setDetailText(errorMessage.message);

        // Only one button is shown: the cancel button takes precedence over the confirm button.
        // With neither, a localized confirm label is used whose click dismisses the dialog.
        if (errorMessage.cancelBtn != null) {
            setButton(errorMessage.cancelBtn.text, errorMessage.cancelBtn.listener);
        } else if (errorMessage.confirmBtn != null) {
            setButton(errorMessage.confirmBtn.text, errorMessage.confirmBtn.listener);
        } else {
            setButton(getResources().getString(R.string.universal_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UniversalPayErrorDialog.this.dismiss();
                }
            });
        }
    }
}
