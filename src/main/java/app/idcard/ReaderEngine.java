package app.idcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcB;

import java.io.IOException;

import app.idocrapi.RalbetixCallback;
import app.idocrapi.ResultListener;
import app.idocrapi.ScanRequest;
import app.ralbetix.RalbetixEngine;
import app.ralbetix.VersionInfo;

/**
 * The eID engine that ReaderPresenter.newEngine hands out: it takes an identity card's NFC tag,
 * opens the link in NfcReader and reports the reading to ReaderPresenter, with the settings kept in
 * AppConfig. The card's data is exchanged by the eID SDK with its server, which this build doesn't
 * have (stubs/com/eidlink): a reading stays open until stopScan or release.
 */
public class ReaderEngine implements RalbetixEngine {

    /** The tag is neither an ISO-DEP nor an NFC-B card. */
    public static final int FAILED_NOT_A_CARD = -2;
    /** The link to the card could not be opened. */
    public static final int FAILED_LINK = -3;

    private ScanRequest request;
    private Activity readerActivity;

    /** The engine type picks the eID SDK's reader; this one reads over NFC whatever the type. */
    @Override
    public void init(Context context, int engineType) {
        AppConfig.appContext = context.getApplicationContext();
    }

    /** An NFC intent's tag is read; any other intent is ignored. */
    @Override
    public void handleIntent(Intent intent, ScanRequest request) {
        Tag tag = intent == null ? null : intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            readNfcTag(tag, request);
        }
    }

    @Override
    public void readNfcTag(Tag tag, ScanRequest request) {
        NfcReader reader = NfcReader.getInstance();
        reader.close();
        IsoDep isoDep = IsoDep.get(tag);
        NfcB nfcB = isoDep == null ? NfcB.get(tag) : null;
        if (isoDep == null && nfcB == null) {
            reader.onFailed(FAILED_NOT_A_CARD);
            return;
        }
        try {
            if (isoDep != null) {
                if (AppConfig.timeoutMs > 0) {
                    isoDep.setTimeout(AppConfig.timeoutMs);
                }
                isoDep.connect();
                NfcReader.isoDep = isoDep;
            } else {
                nfcB.connect();
                NfcReader.nfcB = nfcB;
            }
        } catch (IOException e) {
            AppLogger.log("connect-IOException" + e.getMessage(), AppLogger.tag);
            reader.onFailed(FAILED_LINK);
            return;
        }
        reader.onStart();
    }

    @Override
    public void startScan(ResultListener listener, ScanRequest request) {
        AppConfig.resultListener = listener;
        this.request = request;
    }

    @Override
    public void stopScan() {
        NfcReader.getInstance().close();
        AppConfig.isReading = false;
    }

    @Override
    public void setReadMode(int readMode) {
        AppConfig.cardMode = readMode;
    }

    /** On an Activity, the device's NFC reader hands each identity card it finds to this engine. */
    @Override
    public void attachReader(Context context) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (!(context instanceof Activity) || adapter == null) {
            AppLogger.log("no NFC reader to attach", AppLogger.tag);
            return;
        }
        readerActivity = (Activity) context;
        int flags = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B
                | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;
        if (!AppConfig.beepEnabled) {
            flags |= NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS;
        }
        adapter.enableReaderMode(readerActivity, tag -> readNfcTag(tag, request), flags, null);
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        AppConfig.beepEnabled = enabled;
    }

    @Override
    public void setVibrateEnabled(boolean enabled) {
        AppConfig.vibrateEnabled = enabled;
    }

    /** No card type is known to this build: the eID SDK that names them can't be had here. */
    @Override
    public String parseCardType(CardType cardType) {
        return null;
    }

    @Override
    public void setScanTimeout(int timeoutMs) {
        AppConfig.timeoutMs = timeoutMs;
    }

    /** Every feature of this engine reads over NFC: it is there when the device has NFC. */
    @Override
    public boolean isSupported(int feature) {
        return AppConfig.appContext != null && NfcAdapter.getDefaultAdapter(AppConfig.appContext) != null;
    }

    @Override
    public void release() {
        stopScan();
        if (readerActivity != null) {
            NfcAdapter adapter = NfcAdapter.getDefaultAdapter(readerActivity);
            if (adapter != null) {
                adapter.disableReaderMode(readerActivity);
            }
            readerActivity = null;
        }
        AppConfig.resultListener = null;
        request = null;
    }

    /** The reading is reported to ReaderPresenter, not to a callback. */
    @Override
    public void setCallback(RalbetixCallback callback) {
    }

    /** An NFC engine has no camera to capture with. */
    @Override
    public void setAutoCapture(boolean autoCapture) {
        AppLogger.log("no camera: auto capture is not used by the NFC engine", AppLogger.tag);
    }

    /** An NFC engine has no camera torch. */
    @Override
    public void setTorchEnabled(boolean enabled) {
        AppLogger.log("no camera: the torch is not used by the NFC engine", AppLogger.tag);
    }

    @Override
    public String getSdkVersion() {
        return VersionInfo.getVersionName();
    }
}
