/*
 * Describes one download: source URL, target file, start and end positions, progress interval, an
 * expected MD5 string, a listener, a callback and download info. Builder fills only the URL,
 * listener, interval and MD5. The file, positions, callback and download info are attached
 * afterwards through setters. The cancelled flag is volatile, so a cancel() on one thread becomes
 * visible to another thread polling isCancelled().
 */
package download;

import java.io.File;

import kz.DownloadInfo;

public class DownloadRequest implements Comparable<DownloadRequest> {
    public File file;
    public DownloadCallback callback;
    public String url;
    public long startPosition;
    public long endPosition;
    public volatile boolean cancelled = false;
    public DownloadInfo downloadInfo;
    public int progressInterval;
    public DownloadListener listener;
    public String md5;

    /**
     * Callback, file, positions and download info stay null or zero here until their setters are
     * called.
     */
    public DownloadRequest(Builder builder) {
        this.url = builder.getUrl(builder);
        this.listener = builder.getListener(builder);
        this.progressInterval = builder.getInterval(builder);
        this.md5 = builder.getMd5(builder);
    }

    /**
     * Copies only the URL, listener, callback, interval and MD5. The copy has a null file, zero
     * positions and null download info, and starts not cancelled.
     */
    public DownloadRequest(DownloadRequest request) {
        this.url = request.url;
        this.listener = request.listener;
        this.callback = request.callback;
        this.progressInterval = request.progressInterval;
        this.md5 = request.md5;
    }

    public void setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public DownloadInfo getDownloadInfo() {
        return downloadInfo;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    @Override
    public int compareTo(DownloadRequest downloadRequest) {
        // Every request compares equal, so a priority ordering places no request ahead of another.
        return 0;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public long getEndPosition() {
        return endPosition;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public DownloadCallback getCallback() {
        return callback;
    }

    public void setProgressInterval(int progressInterval) {
        this.progressInterval = progressInterval;
    }

    public void setStartPosition(long startPosition) {
        this.startPosition = startPosition;
    }

    public int getProgressInterval() {
        return progressInterval;
    }

    public String getMd5() {
        return md5;
    }
    public DownloadListener getListener() {
        return listener;
    }

    public void setEndPosition(long endPosition) {
        this.endPosition = endPosition;
    }

    public DownloadRequest copy() {
        return new DownloadRequest(this);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        this.cancelled = true;
    }

    public static class Builder {
        public String url;
        public DownloadListener listener;
        public int interval;
        public String md5;

        /**
         * The static accessors take the builder explicitly; the request constructor calls them
         * through that same builder.
         */
        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static int getInterval(Builder builder) {
            return builder.interval;
        }

        public static DownloadListener getListener(Builder builder) {
            return builder.listener;
        }

        public static String getMd5(Builder builder) {
            return builder.md5;
        }
        public DownloadRequest build() {
            // An unset or zero interval becomes 100, while negative values pass through unchanged.
            if(interval == 0) {
                interval = 100;
            }
            return new DownloadRequest(this);
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setListener(DownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInterval(int interval) {
            this.interval = interval;
            return this;
        }

        public Builder setMd5(String md5) {
            this.md5 = md5;
            return this;
        }
    }
}
