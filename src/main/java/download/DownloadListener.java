package download;

/**
 * The listener that a download request is built with (DownloadRequest.Builder#setListener).
 */
public interface DownloadListener {
}
