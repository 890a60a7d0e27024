/*
 * Runs a signing flow through an external payment app. startSign asks the sign manager for a
 * signing result. handleResult then either reports the app as missing or opens the returned URL in
 * a view intent, and onResume later finishes the flow. The waitingForReturn flag is the state
 * these steps share: it is raised on every result and cleared on the next resume, which then calls
 * flushPending.
 */
package app.sign.alipay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didi.payment.sign.R;
import com.didi.payment.sign.sdk.open.param.SignParam;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.sign.SignBase;
import com.didi.payment.sign.sdk.sign.SignHandler;
import com.didi.payment.sign.sdk.sign.SignRequester;
import com.didi.payment.sign.utils.LogUtil;
import com.didi.payment.sign.utils.PackageUtil;

import org.json.JSONObject;

import signing.SignCallback;

public class AliPaySignPresenter extends SignBase implements SignHandler {
    /**
     * Raised by handleResult on every result, including the app-missing and failure paths, and
     * cleared by onResume, so only the first resume after a result calls flushPending.
     */
    public boolean waitingForReturn = false;

    public AliPaySignPresenter(Context context) {
        super(context);
        signCode = 134;
    }

    @Override
    public boolean isAlipayInstalled() {
        // Without a context the check cannot run, so the app is reported as not installed.
        if (context != null) {
            boolean isAppInstalled = PackageUtil.isAppInstalled(context, "com.eg.android.AlipayGphone");
            LogUtil.fi("AliPay", "Ali isAppInstalled = " + isAppInstalled);
            return isAppInstalled;
        }
        return false;
    }

    @Override
    public void onResume() {
        // Clearing the flag before flushPending keeps later resumes from flushing again.
        if (this.waitingForReturn) {
            this.waitingForReturn = false;
            flushPending();
        }
    }

    @Override
    public void startSign(@NonNull SignParam signParam, SignCallback signCallback) {
        // Stored before the request starts, so it is already set when either async callback below
        // runs.
        this.callback = signCallback;
        // Only bind type 13 passes a return URL along
        String returnUrl = null;
        if (signParam.bindType == 13) {
            returnUrl = signParam.returnUrl;
        }
        // The third argument is always null here. Success is routed to handleResult, and errors go
        // to onSignFailed with the given code and message.
        this.signManager.sign(signParam.channelId, signParam.bindType, null, signParam.callBackParams, returnUrl, new SignRequester.Callback() {
            @Override
            public void onSuccess(SignResult signResult) {
                AliPaySignPresenter.this.handleResult(signResult);
            }

            @Override
            public void onError(int i, String message) {
                AliPaySignPresenter.this.onSignFailed(i, message);
            }
        });
    }

    public final void handleResult(@NonNull SignResult signResult) {
        // Set first so that every outcome below, even an early return, leaves the presenter
        // waiting for the next resume.
        this.waitingForReturn = true;
        // With a null context the install check is skipped, and the null check further down ends
        // the flow instead.
        if (context != null && !isAlipayInstalled()) {
            String notinstallAlipayTips = context.getString(R.string.paymethod_dialog_alipay_not_install);
            String extra = null;
            // If building the JSON throws, extra stays null and the missing-app report still goes
            // out.
            try {
                JSONObject json = new JSONObject();
                json.put("url", signResult.downLoadUrl);
                extra = json.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            onAppMissing(-6, notinstallAlipayTips, extra);
            return;
        }
        Context currentContext = context;
        // An empty or null sign URL ends the flow with only a log line and calls no failure
        // callback.
        if (currentContext == null || TextUtils.isEmpty(signResult.newSignUrl)) {
            LogUtil.fi("AliPay", "Ali sign failure");
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(signResult.newSignUrl));
            intent.addFlags(268435456);
            currentContext.startActivity(intent);
            LogUtil.fi("AliPay", "Ali sign signUrl = " + signResult.newSignUrl);
            // Reached only when startActivity returned without throwing. A launch exception is
            // just logged and nothing is reported.
            onSignLaunched();
        } catch (Exception e) {
            LogUtil.fi("AliPay", "Ali sign failure");
        }
    }

    @Override
    public void onStateChanged(int i) {
    }
}
