// Stand-in for one of the closed navigation SDK's file helpers (com.didi.hawaii.utils), under the
// name its callers use: a file name for a download URL, the URL's MD5 in hex.
package com.didi.hawaii.utils;

import org.apache.commons.codec.digest.DigestUtils;

public class MD5Util {

    public static String getFileName(String url) {
        return DigestUtils.md5Hex(url);
    }
}
