/*
 * Notified with the whole TransferTask whenever its state changes.
 */
package transfer;

public interface TransferStateListener {

    void onStateChanged(TransferTask task);

}
