/*
 * Receives numeric error codes and status-coded events whose payload type varies by code.
 */
package voice.asr;

public interface EventCallback {
    void onError(int code, Object data);

    void onEventStatusChange(int status, Object data);
}
