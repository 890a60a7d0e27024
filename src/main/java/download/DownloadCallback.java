package download;

/**
 * The callback that a download request carries (DownloadRequest#setCallback).
 */
public interface DownloadCallback {
}
