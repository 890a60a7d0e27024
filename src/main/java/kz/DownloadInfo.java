package kz;

/**
 * The info that a download request carries (download.DownloadRequest#setDownloadInfo).
 */
public class DownloadInfo {
}
