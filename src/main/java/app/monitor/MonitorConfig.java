/*
 * Shared monitoring constants; as interface fields they are implicitly public, static and final,
 * so any code can read them without an instance.
 */
package app.monitor;

public interface MonitorConfig {
    int MAX_QUEUE_SIZE = 50;
    int MAX_RETRY_COUNT = 10;
    long SHORT_TIMEOUT_SEC = 60;
    long LONG_TIMEOUT_MS = 600;
    long RETRY_DELAY_MS = 400;
    int BUFFER_SIZE = 1024;
    long POLL_INTERVAL_MS = 1000;
    float BACKOFF_FACTOR = 0.3f;
    long SAMPLE_INTERVAL_MS = 50;
    boolean ENABLED = true;
}
