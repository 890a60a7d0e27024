/*
 * Downloads a zip with AsyncNetUtils.doGet and writes the bytes under a freshly cleared directory.
 * It then unpacks the zip into a target directory and reports each stage to a DownloadCallback.
 * Two per-instance maps, guarded by locks on the Class object, refuse a second download of the
 * same URL or a second unpack of the same zip while one is in progress.
 */
package navi.engine;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.AsyncNetUtils;
import com.didi.hawaii.utils.ZipUtil;
import com.didi.hawaii.utils.MD5Util;
import com.didi.hawaii.utils.FilePathUtil;
import com.didi.hawaii.utils.FileWriteUtil;

import java.io.File;
import java.util.HashMap;

public class ZipDownLoader {
    public final String logTag = "ZipDownLoader";
    public HashMap<String, Boolean> decompressingFiles = new HashMap<>();
    public HashMap<String, Boolean> downloadingUrls = new HashMap<>();

    public interface DownloadCallback {

        void onDownloadSuccess();

        void onDownloadFailed();

        void onDecompressSuccess(String dataPath);

        void onDecompressFailed(Exception e);
    }

    public final File writeZipToFile(String url, String zipFileDir, byte[] data) {
        File file = null;
        File zipDir = new File(zipFileDir);
        // The whole directory is deleted first, even when data is null, so earlier contents never
        // survive a call.
        FilePathUtil.deleteFile(zipDir);
        File zipFile = new File(FilePathUtil.joinPath(zipFileDir,
                MD5Util.getFileName(url)));

        try {
            // Every failure, whether null data, a failed mkdirs or a non-positive byte count, is
            // logged and yields null instead of an exception.
            if (data == null) {
                throw new Exception("download result is null");
            }
            if (!zipDir.exists()) {
                if (!zipDir.mkdirs()) {
                    throw new Exception("create zipFileDir failed");
                }
            }
            int byteSum = FileWriteUtil.bytes2File(data, zipFile, false);
            if (byteSum <= 0) {
                throw new Exception("zip file's length = " + byteSum);
            }
            file = zipFile;
            HWLog.d(logTag, "download " + file.getAbsolutePath() + ", length = " + byteSum);

        } catch (Exception e) {
            HWLog.d(logTag, "bytes2File(byte[] result) error = " + e.getMessage());
        }
        return file;
    }



    /**
     * 下载zip文件并解压
     * @param url 下载资源地址
     * @param callback 下载结果回调
     */
    public void download(final String url, final String zipFileDir, final String dataTargetDir,final DownloadCallback callback) {
        //防止多次同时下载同一个文件
        synchronized (getClass()){
            // The lock object is shared by all instances but the map is not, so only repeat calls
            // on the same ZipDownLoader are turned away, and those calls get no callback.
            if(downloadingUrls.get(url)!=null&&downloadingUrls.get(url)){
                HWLog.d(logTag, "file is downloading");
                return;
            }
            downloadingUrls.put(url,true);
        }



        //下载
        AsyncNetUtils.doGet(url, new AsyncNetUtils.Callback() {
            @Override
            public void onFailed(int error, Exception e) {
                synchronized (ZipDownLoader.this.getClass()){
                    // The URL is released before the callback runs, so a retry from
                    // onDownloadFailed is accepted.
                    downloadingUrls.remove(url);
                }
                HWLog.d(logTag, "download onFailed" + url + e);
                callback.onDownloadFailed();
            }

            @Override
            public void onSuccess(byte[] response) {
                //下载成功
                synchronized (ZipDownLoader.this.getClass()){
                    downloadingUrls.remove(url);
                }
                // onDownloadSuccess fires before the bytes are saved; if saving returns null,
                // onFailed below also fires onDownloadFailed, so one request can report both.
                callback.onDownloadSuccess();
                String zipPath = zipFileDir + File.separator + "zipPkg";
                //2. save byte to file
                File file = saveZipBytes(ZipDownLoader.this, url, zipPath, response);
                if (file == null) {
                    onFailed(0, new Exception("zip file is null !"));
                } else {
                    //3.decompress
                    decompress(file.getAbsolutePath(), dataTargetDir, true, callback);
                }
            }
        });

    }

    public static File saveZipBytes(ZipDownLoader zipDownLoader, String url, String zipPath, byte[] response) {
        return zipDownLoader.writeZipToFile(url, zipPath, response);
    }


    public boolean decompress(String src, String target, boolean needDeleteOriginZip, DownloadCallback callback) {
        //防止多次解压一个文件
        synchronized (getClass()){
            // A second call for a zip already being unpacked reports onDecompressFailed and
            // returns false without touching the target.
            if(decompressingFiles.get(src)!=null&&decompressingFiles.get(src)){
                callback.onDecompressFailed(new Exception("decompressing"));
                HWLog.d(logTag, "decompress is doing");
                return false;
            }
            decompressingFiles.put(src,true);
        }



        boolean isSuccess = false;
        File dataTarget = new File(target);
        // The target is cleared before the source is checked, so a missing zip still leaves the
        // target empty.
        FilePathUtil.deleteFile(dataTarget);

        if (!new File(src).exists()) {
            callback.onDecompressFailed(new Exception("zip file doesn't exist !"));
            synchronized (getClass()){
                decompressingFiles.remove(src);
            }
            return false;
        }
        //解压
        isSuccess = ZipUtil.unzipFile(src, target + File.separator);
        //4. callback
        if (isSuccess) {
            callback.onDecompressSuccess(target);
        } else {
            FilePathUtil.deleteFile(new File(src));
            callback.onDecompressFailed(new Exception("decompress zip file failed !"));
        }
        //5.delete origin zip
        if (needDeleteOriginZip) {
            File file = new File(src);
            file.delete();
        }
        synchronized (getClass()){
            decompressingFiles.remove(src);
        }
        return isSuccess;
    }
}
