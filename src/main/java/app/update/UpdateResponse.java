/*
 * Holds the result of an update check: the error code and message, version fields, whether an
 * update is needed or forced, and the dialog texts. It also carries the URL, checksum and size of
 * both the full APK and the patch, plus the downloaded file. All fields are public and mutable.
 * The nested Builder sets them one at a time on a single instance, and toString prints every field
 * except downloadFile, one per line, for logging.
 */
package app.update;

import java.io.File;

public class UpdateResponse {


    /**
     * 错误码
     */
    public int errNo;


    /**
     * 错误消息
     */
    public String errMsg;

    /**
     * 版本
     */
    public String version;

    /**
     * 版本号
     */
    public int versionCode;

    /**
     * 版本 Id
     */
    public int versionId;


    /**
     * 任务 Id
     */
    public int taskId;

    /**
     * Plain integer kept as given; no value of it is checked or interpreted in this class.
     */
    public int updateType;

    /**
     * 是否强制更新
     */
    public boolean isForce;
    /**
     * 是否需要更新
     */
    public boolean needUpdate;

    /**
     * 升级弹窗标题
     */
    public String updateTitle;

    /**
     * 升级弹窗文案
     */
    public String updateDesc;

    /**
     * 升级按钮名
     */
    public String updateBtn;

    /**
     * 忽略按钮名
     */
    public String ignoreBtn;

    /**
     * apk 链接地址
     */
    public String apkUrl;

    /**
     * apk MD5
     */
    public String apkMd5;

    /**
     * apk 大小
     */
    public long apkSize;

    /**
     * Patch 链接
     */
    public String patchUrl;

    /**
     * Patch MD5
     */
    public String patchMd5;

    /**
     * Patch 大小
     */
    public long patchSize;

    /**
     * 下载文件对象
     */
    public File downloadFile;

    /**
     * Shortcut for an error result; every other field keeps its Java default of 0, false or null.
     */
    public UpdateResponse(int errNo, String errMsg) {
        this.errNo = errNo;
        this.errMsg = errMsg;
    }

    /**
     * Empty response with all fields at their defaults; the Builder starts from one of these.
     */
    public UpdateResponse() {
    }

    @Override
    public String toString() {
        // Prints each field as its name and value on its own line; null strings appear as "null",
        // and downloadFile is not included.
        return "UpdateResponse { \n" +
                "  errNo " + errNo + " \n" +
                "  errMsg " + errMsg + " \n" +
                "  version " + version + " \n" +
                "  versionCode " + versionCode + " \n" +
                "  versionId " + versionId + " \n" +
                "  taskId " + taskId + " \n" +
                "  updateType " + updateType + " \n" +
                "  isForce " + isForce + " \n" +
                "  needUpdate " + needUpdate + " \n" +
                "  updateTitle " + updateTitle + " \n" +
                "  updateDesc " + updateDesc + " \n" +
                "  updateBtn " + updateBtn + " \n" +
                "  ignoreBtn " + ignoreBtn + " \n" +
                "  apkUrl " + apkUrl + " \n" +
                "  apkMD5 " + apkMd5 + " \n" +
                "  apkSize " + apkSize + " \n" +
                "  patchUrl " + patchUrl + " \n" +
                "  patchMd5 " + patchMd5 + " \n" +
                "  patchSize " + patchSize + " \n" +
                " }";
    }


    /**
     * Writes into one response object created along with the builder; build hands back that same
     * object, so one builder yields one response, and setter calls made after build still change
     * it.
     */
    public static class Builder {
        /**
         * Created when the builder is made, so build never returns null even if no setter was
         * called.
         */
        public UpdateResponse response = new UpdateResponse();

        public Builder() {
        }

        /**
         * Each setter returns this so calls can be chained; values are stored without checks, so
         * negative numbers or null strings pass through unchanged.
         */
        public Builder setErrNo(int errNo) {
            response.errNo = errNo;
            return this;
        }

        public Builder setErrMsg(String errMsg) {
            response.errMsg = errMsg;
            return this;
        }

        public Builder setVersion(String version) {
            response.version = version;
            return this;
        }

        public Builder setVersionCode(int versionCode) {
            response.versionCode = versionCode;
            return this;
        }

        public Builder setVersionId(int versionId) {
            response.versionId = versionId;
            return this;
        }

        public Builder setTaskId(int taskId) {
            response.taskId = taskId;
            return this;
        }

        public Builder setUpdateType(int updateType) {
            response.updateType = updateType;
            return this;
        }

        /**
         * Sets the isForce field; the setter drops the "is" prefix.
         */
        public Builder setForce(boolean force) {
            response.isForce = force;
            return this;
        }

        public Builder setNeedUpdate(boolean needUpdate) {
            response.needUpdate = needUpdate;
            return this;
        }

        public Builder setUpdateTitle(String updateTitle) {
            response.updateTitle = updateTitle;
            return this;
        }

        public Builder setUpdateDesc(String updateDesc) {
            response.updateDesc = updateDesc;
            return this;
        }

        public Builder setUpdateBtn(String updateBtn) {
            response.updateBtn = updateBtn;
            return this;
        }

        public Builder setIgnoreBtn(String ignoreBtn) {
            response.ignoreBtn = ignoreBtn;
            return this;
        }

        /**
         * DownloadInfo.fromResponse uses this URL only when patchUrl is null or empty.
         */
        public Builder setApkUrl(String apkUrl) {
            response.apkUrl = apkUrl;
            return this;
        }

        /**
         * Writes the apkMd5 field, which toString labels as apkMD5.
         */
        public Builder setApkMd5(String apkMD5) {
            response.apkMd5 = apkMD5;
            return this;
        }

        public Builder setApkSize(long apkSize) {
            response.apkSize = apkSize;
            return this;
        }

        /**
         * A non-empty patchUrl makes DownloadInfo.fromResponse pick the patch over the APK and set
         * isApk to false.
         */
        public Builder setPatchUrl(String patchUrl) {
            response.patchUrl = patchUrl;
            return this;
        }

        public Builder setPatchMd5(String patchMd5) {
            response.patchMd5 = patchMd5;
            return this;
        }

        public Builder setPatchSize(long patchSize) {
            response.patchSize = patchSize;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy.
         */
        public UpdateResponse build() {
            return response;
        }
    }
}
