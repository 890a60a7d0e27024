// Stand-in for the RPC SDK's digest helper (com.didichuxing.foundation.util), which no registry
// serves: the MD5 digest of a text's UTF-8 bytes, as lower-case hex; commons-codec does the work.
package com.didichuxing.foundation.util;

import org.apache.commons.codec.digest.DigestUtils;

public final class DigestUtil {
    private DigestUtil() {
    }

    public static String hash(String text) {
        return DigestUtils.md5Hex(text);
    }
}
