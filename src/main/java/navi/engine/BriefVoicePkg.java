/*
 * Makes sure a brief voice package is present under the app cache. The constructor builds the
 * cache paths. ensureBriefPkg checks the MD5 of the package file. When the file is missing or its
 * digest differs, it hands a zip download to ZipDownLoader, which unpacks it into pkgDir. The
 * download callbacks only log, so callers learn nothing of the outcome from this class.
 */
package navi.engine;

import android.content.Context;

import com.didi.hawaii.log.HWLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import navi.route.NaviEnvironment;

import org.apache.commons.codec.digest.DigestUtils;

public class BriefVoicePkg {
    public final String logTag = "BriefVoicePkgProc";
    public NaviEnvironment storageHelper;
    public String briefInfoDir;
    public String pkgDir;
    /**
     * Static, so each new instance overwrites it with its own path, and the last constructed
     * instance decides which file ensureBriefPkg checks.
     */
    public static String briefPkgPath;  // 存简报包的路径，方便进行md5验证
    public boolean pkgDownloading = false;
    public boolean pkgDecompressing = false;

    public String downloadUrl = "https://pkg.example/brief?suffix=.zip";
    public String briefPkgName = "brief_pkg.dat";
    public String expectedMd5 = "9ac33d190780d6fad98f9a2adaf4837a";

    public final String pkgDirName = "pkgDat";

    public BriefVoicePkg(Context context) {
        // Each default string is replaced by what the helper returns before any path is built, so
        // briefPkgPath uses the returned name rather than the literal above.
        downloadUrl = com.didi.hawiinav.common.utils.etenwtheodwrtethrynduveektm_2.etenwtheodwrtethryndubrlkykeqj(downloadUrl);
        briefPkgName = com.didi.hawiinav.common.utils.etenwtheodwrtethrynduveektm_2.etenwtheodwrtethrynduqcipzeph(briefPkgName);
        expectedMd5 = com.didi.hawiinav.common.utils.etenwtheodwrtethrynduveektm_2.etenwtheodwrtethrynduwaaluzlz(expectedMd5);

        storageHelper = new NaviEnvironment();
        storageHelper.init(null, context.getApplicationContext());
        briefInfoDir = storageHelper.getCacheDir() + File.separator + "briefInfo";

        pkgDir = briefInfoDir + File.separator + pkgDirName;
        briefPkgPath = pkgDir  + File.separator + briefPkgName;
    }

    public void ensureBriefPkg() {
        File file = new File(briefPkgPath);
        if (file.exists()) {
            // 存在的话，md5检验
            try (FileInputStream inputStream = new FileInputStream(file)) {
                // md5Hex yields lowercase hex and equals is case-sensitive, so expectedMd5 must be
                // lowercase hex to match.
                String md5Value = DigestUtils.md5Hex(inputStream);
                boolean valid = md5Value.equals(expectedMd5);
                if (valid) {
                    HWLog.d(logTag, "briefVoicePkg exist");
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A read error returns without downloading, so an unreadable file is left in
                // place.
                return;
            }
            HWLog.d(logTag, "downloadBriefVoicePkg md5 not equal start download");

        } else {
            HWLog.d(logTag, briefPkgPath + "briefVoicePkg not exist");

        }

        // Reached when the file is absent or its digest differs; the zip is written under
        // briefInfoDir/zipPkg, and pkgDir is emptied before unpacking.
        ZipDownLoader zipDownLoader = new ZipDownLoader();
        ZipDownLoader.DownloadCallback downLoadCallback = new ZipDownLoader.DownloadCallback() {
            @Override
            public void onDownloadSuccess() {
                //下载成功
                HWLog.d(logTag, "briefvocie downLoad success");
            }

            @Override
            public void onDownloadFailed() {
                //下载失败
                HWLog.d(logTag, "briefvocie downLoad failed");
            }

            @Override
            public void onDecompressSuccess(String dataPath) {
                HWLog.d(logTag, "briefvocie onDecompressSuccess");
            }

            @Override
            public void onDecompressFailed(Exception e) {
                //解压失败
                HWLog.d(logTag, "briefvocie onDecompress failed" + e);
            }
        };
        zipDownLoader.download(downloadUrl, briefInfoDir, pkgDir, downLoadCallback);
    }

}
