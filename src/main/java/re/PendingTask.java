package re;

/**
 * Work that waits for the capture flow to end (if_.SdkEntry#finishCollect runs it).
 */
public interface PendingTask {
    void run();
}
