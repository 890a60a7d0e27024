/*
 * Builds the download settings for an update from an UpdateResponse. fromResponse uses the patch
 * URL when one is set and the full APK URL otherwise, and records which kind it chose in isApk. It
 * copies both checksums and both sizes whichever URL is chosen, so the caller can check the file
 * against the matching pair. The nested Builder fills one instance in place, and build returns
 * that same object.
 */
package app.update;

import android.text.TextUtils;

/**
 * 下载配置信息
 */
public class DownloadInfo {

    public String url;

    public long apkSize;

    public long patchSize;

    public String md5;

    public String patchMd5;

    public boolean isApk;

    /**
     * 获取下载配置
     * @param response 升级响应
     * @return 下载配置
     */
    public static DownloadInfo fromResponse(UpdateResponse response) {
        // A null response gives null rather than an empty config, so callers get no DownloadInfo
        // at all.
        if (response == null) {
            return null;
        }

        DownloadInfo info;

        // TextUtils.isEmpty treats null and "" alike, so a missing or empty patch URL falls back
        // to apkUrl, and isApk becomes true.
        boolean isPatch = !TextUtils.isEmpty(response.patchUrl);

        String url = isPatch ? response.patchUrl : response.apkUrl;

        String md5 = response.apkMd5;
        String patchMd5 = response.patchMd5;

        long apkSize = response.apkSize;
        long patchSize = response.patchSize;

        info = new DownloadInfo.Builder()
                .setIsApk(!isPatch)
                .setApkMd5(md5)
                .setApkSize(apkSize)
                .setPatchMd5(patchMd5)
                .setPatchSize(patchSize)
                .setUrl(url)
                .build();

        return info;
    }

    /**
     * Each setter writes straight into the one info object made in the constructor; calling build
     * twice returns that same object, so setters called after build still change it.
     */
    public static class Builder {

        public DownloadInfo info;

        public Builder() {
            info = new DownloadInfo();
        }

        public Builder setUrl(String url) {
            info.url = url;
            return this;
        }

        public Builder setApkSize(long apkSize) {
            info.apkSize = apkSize;
            return this;
        }

        public Builder setPatchSize(long patchSize) {
            info.patchSize = patchSize;
            return this;
        }

        public Builder setApkMd5(String md5) {
            info.md5 = md5;
            return this;
        }

        public Builder setPatchMd5(String md5) {
            info.patchMd5 = md5;
            return this;
        }

        public Builder setIsApk(boolean isApk) {
            info.isApk = isApk;
            return this;
        }

        public DownloadInfo build() {
            return info;
        }
    }

}
