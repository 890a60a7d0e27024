package progress;

/**
 * Receives the progress of a transfer task; the task only keeps it.
 */
public interface ProgressCallback {
}
