// Stand-in for the UnionPay payment SDK's entry (com.unionpay; not served by a registry): it opens
// the SDK's payment screen for the transaction, whose answer comes back to the activity's
// onActivityResult as the "pay_result" extra.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public final class UPPayAssistEx {

    public static final int REQUEST_CODE = 10;

    private UPPayAssistEx() {
    }

    /** mode "00" is the production server, "01" the test one. */
    public static void startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class)
                .putExtra("tn", orderInfo).putExtra("mode", mode), REQUEST_CODE);
    }
}
