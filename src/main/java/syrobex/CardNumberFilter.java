/*
 * Returns true when the card number is null, empty, or outside 13 to 19 characters; for example,
 * 12 characters returns true and 16 returns false.
 */
package syrobex;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.aoe.bankocr.model.RecongnitionInfo;

public class CardNumberFilter extends RecognitionInfoFilter {

    @Override
    public boolean accept(@NonNull RecongnitionInfo info) {

        return TextUtils.isEmpty(info.getNumber())
                || info.getNumber().length() < 13
                || info.getNumber().length() > 19;
    }
}
