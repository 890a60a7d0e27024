/*
 * Drives UnionPayMethod through a payment. startPay starts UnionPayTransparentActivity with the
 * order info, and that activity starts PayActivity for a result. The result's "pay_result" extra
 * is turned into a callback on the method. pay builds a fresh page, method and activity each time,
 * answer feeds one result back, and results records the callbacks in order.
 */
package com.kf.universal.pay.sdk.method.unionpay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kf.universal.pay.sdk.method.internal.PayMethod;
import com.kf.universal.pay.sdk.method.model.PrepayInfo;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A UnionPay payment: the transaction goes to UnionPay, whose answer becomes the method's result. */
@RunWith(RobolectricTestRunner.class)
public class UnionPayMethodTest {

    private final List<String> results = new ArrayList<>();

    private UnionPayTransparentActivity pay() {
        Activity payPage = Robolectric.buildActivity(Activity.class).setup().get();
        UnionPayMethod<PrepayInfo> method = new UnionPayMethod<>(payPage);
        method.setCallBack(new PayMethod.Callback() {
            @Override
            public void onComplete() {
                results.add("complete");
            }

            @Override
            public void onError(int code, String msg) {
                results.add("error " + code);
            }
        });
        PrepayInfo info = new PrepayInfo();
        info.unionPayParams = new PrepayInfo.UnionPayParams();
        info.unionPayParams.orderInfo = "tn1";
        method.startPay(info);
        Intent started = shadowOf(payPage).getNextStartedActivity();
        // The order info from unionPayParams is passed on as the "orderInfo" extra.
        assertEquals("tn1", started.getStringExtra("orderInfo"));
        // The activity is built from the intent that was actually started, so it sees the same
        // extras.
        return Robolectric.buildActivity(UnionPayTransparentActivity.class, started).setup().get();
    }

    private static void answer(UnionPayTransparentActivity activity, String result) {
        Intent toUnionPay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), toUnionPay.getComponent().getClassName());
        // A null result stands for a reply with no data intent at all.
        shadowOf(activity).receiveResult(toUnionPay, Activity.RESULT_OK, result == null ? null : new Intent().putExtra("pay_result", result));
    }

    @Test
    public void onlySuccessCompletesAndCancelIsErrorOne() {
        answer(pay(), "success");
        answer(pay(), "cancel");
        answer(pay(), "fail");
        answer(pay(), null);
        // "success" completes. "cancel" gives error 1, and both "fail" and a missing reply give
        // error 5.
        assertEquals(List.of("complete", "error 1", "error 5", "error 5"), results);
    }
}
