/*
 * Computes the MD5 of a file by streaming it through a MessageDigest in 1024-byte chunks and
 * returns it as lowercase hex.
 */
package file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileHasher {
    public static String computeMd5(File file) throws NoSuchAlgorithmException, IOException {
        // Directories and missing paths give null rather than an exception.
        if (!file.isFile()) {
            return null;
        }

        byte[] buffer = new byte[1024];
        int len;
        MessageDigest digest = MessageDigest.getInstance("MD5");
        FileInputStream fis = new FileInputStream(file);
        try {
            while ((len = fis.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
        } finally {
            // Runs even when a read throws, so the stream is closed on every path.
            fis.close();
        }

        // Zero-padded to 32 hex digits, the form that an md5 is compared in.
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }
}
