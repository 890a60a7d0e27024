/*
 * Holds the shared IsoDep and NfcB connections in static fields and closes them on request, and
 * inherits its reader callbacks from ReaderCallbackAdapter. getInstance creates one instance
 * lazily with double-checked locking, which relies on the volatile field.
 */
package app.idcard;

import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcB;

import java.io.IOException;

public class NfcReader extends ReaderCallbackAdapter {
    public static IsoDep isoDep;
    public static NfcB nfcB;
    public static volatile NfcReader instance;

    public static NfcReader getInstance() {
        if (instance == null) {
            synchronized (NfcReader.class) {
                if (instance == null) {
                    instance = new NfcReader();
                }
            }
        }
        return instance;
    }

    /**
     * Each connection is closed in its own try, so a failure on one still lets the other close. A
     * field is set to null only when its close succeeds.
     */
    public void close() {
        if (nfcB != null) {
            try {
                nfcB.close();
                nfcB = null;
            } catch (IOException e) {
                AppLogger.log("closeNFC-IOException" + e.getMessage(), AppLogger.tag);
                e.printStackTrace();
            }
        }

        if (isoDep != null) {
            try {
                isoDep.close();
                isoDep = null;
            } catch (IOException e) {
                AppLogger.log("closeNFC-IOException" + e.getMessage(), AppLogger.tag);
            }
        }
    }
}
