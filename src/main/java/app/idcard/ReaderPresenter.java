package app.idcard;

import com.eidlink.ralbetix.sdk.bean.EidlinkInitParams;
import com.eidlink.ralbetix.sdk.bean.EidlinkResult;

import app.idocrapi.EngineConfig;
import app.ralbetix.RalbetixEngine;

/**
 * Follows one ID-card reading: the reader's callbacks (ReaderCallbackAdapter) come here, and the
 * state of the reading is kept in AppConfig. A reading that ends, read or failed, closes the NFC
 * link.
 */
public class ReaderPresenter {

    private static final ReaderPresenter INSTANCE = new ReaderPresenter();

    public EidlinkResult result;

    public static ReaderPresenter getInstance() {
        return INSTANCE;
    }

    /**
     * An engine that reads identity cards over NFC and reports here.
     */
    public RalbetixEngine newEngine(EidlinkInitParams params, EngineConfig config) {
        return new ReaderEngine();
    }

    public void onStart() {
        AppConfig.isReading = true;
        AppConfig.progress = 0;
        AppConfig.errorCode = -1;
        AppConfig.startedAt = System.currentTimeMillis();
        result = null;
        AppLogger.log("read start", AppLogger.tag);
    }

    /**
     * One command exchanged with the card.
     */
    public void onApdu() {
        AppConfig.progress++;
    }

    public void onSignSuccess(String ticket, String sessionToken) {
        AppConfig.ticket = ticket;
        AppConfig.sessionToken = sessionToken;
        AppLogger.log("sign success", AppLogger.tag);
    }

    public void onSuccess(EidlinkResult eidlinkResult) {
        result = eidlinkResult;
        AppConfig.statusCode = 0;
        finish();
        AppLogger.log("read success", AppLogger.tag);
    }

    public void onFailed(int code) {
        AppConfig.errorCode = code;
        AppConfig.statusCode = code;
        finish();
        AppLogger.log("read failed " + code, AppLogger.tag);
    }

    private void finish() {
        AppConfig.isReading = false;
        NfcReader.getInstance().close();
    }
}
