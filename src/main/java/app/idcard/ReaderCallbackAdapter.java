/*
 * Forwards every reader callback, with its arguments unchanged, to the ReaderPresenter singleton,
 * so subclasses such as NfcReader report results without handling them themselves.
 */
package app.idcard;

import com.eidlink.ralbetix.sdk.bean.EidlinkResult;

public class ReaderCallbackAdapter  {
    public void onFailed(int i) {
        ReaderPresenter.getInstance().onFailed(i);
    }

    public void onSuccess(EidlinkResult eidlinkResult) {
        ReaderPresenter.getInstance().onSuccess(eidlinkResult);
    }

    public void onStart() {
        ReaderPresenter.getInstance().onStart();
    }

    public void onApdu() {
        ReaderPresenter.getInstance().onApdu();
    }

    public void onSignSuccess(String str, String str2) {
        ReaderPresenter.getInstance().onSignSuccess(str, str2);
    }
}
