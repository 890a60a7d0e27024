/*
 * Declares an engine that takes input from Android intents, NFC tags or a listener-driven scan,
 * each paired with a ScanRequest, along with init, option setters, queries and release.
 */
package app.ralbetix;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;

import app.idcard.CardType;
import app.idocrapi.RalbetixCallback;
import app.idocrapi.ResultListener;
import app.idocrapi.ScanRequest;

/**
 * RalbetixFactory.createEngine returns this type. The interface does not fix any order among init,
 * startScan, stopScan and release.
 */
public interface RalbetixEngine {
    void init(Context context, int engineType);
    void handleIntent(Intent intent, ScanRequest request);
    void readNfcTag(Tag tag, ScanRequest request);
    /**
     * Results go to the given ResultListener, while setCallback registers a separate
     * RalbetixCallback; the interface does not say how the two relate.
     */
    void startScan(ResultListener listener, ScanRequest request);
    void stopScan();
    void setReadMode(int readMode);
    void attachReader(Context context);
    void setSoundEnabled(boolean enabled);
    void setVibrateEnabled(boolean enabled);
    String parseCardType(CardType cardType);
    void setScanTimeout(int timeoutMs);
    boolean isSupported(int feature);
    void release();
    void setCallback(RalbetixCallback callback);
    void setAutoCapture(boolean autoCapture);
    void setTorchEnabled(boolean enabled);
    String getSdkVersion();
}
