/*
 * Mutable record of one transfer's state: total size, start and end times, integer progress,
 * finished flag, status code, any SpeechException error, and the progress callback. The fields are
 * public and can be set directly or through setters. Nothing is validated or synchronized, so
 * readers see whatever value was last written.
 */
package transfer;

import com.didi.speechsynthesizer.exception.SpeechException;

public class TransferTask {

    public long total;

    public long endTime;

    public long startTime;

    public int progress;

    public boolean finished;

    public int status;

    public SpeechException error;

    public progress.ProgressCallback callback;

    public int getStatus() {
        return status;
    }

    /**
     * Returns the stored SpeechException widened to Exception, or null if none was set.
     */
    public Exception getError() {
        return error;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public progress.ProgressCallback getCallback() {
        return callback;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setCallback(progress.ProgressCallback progressCallback) {
        this.callback = progressCallback;
    }

    public long getTotal() {
        return total;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setError(SpeechException error) {
        this.error = error;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

}
