/*
 * Converts between strings, byte arrays and hex text, computes MD5 hex digests and builds a
 * repeating filler string. rethrow lets stringToHex pass on the checked encoding exception from
 * getBytes without declaring it.
 */
package app.idcard;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HexUtils {

    public static String stringToHex(String str) {
        try {
            char[] hexChars = "0123456789ABCDEF".toCharArray();
            StringBuilder sb = new StringBuilder("");
            byte[] bs = str.getBytes("UTF-8");
            int bit;
            for (int i = 0; i < bs.length; i++) {
                // Each byte gives two uppercase digits, high nibble first, so "A" (byte 0x41)
                // becomes "41". Masking with 0xF0 before the shift keeps a negative byte's sign
                // bits out of the index.
                bit = (bs[i] & 0x0f0) >> 4;
                sb.append(hexChars[bit]);
                bit = bs[i] & 0x0f;
                sb.append(hexChars[bit]);
            }
            return sb.toString();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }


    /**
     * Produces uppercase, zero-padded pairs, so {0x0A, 0xFF} gives "0AFF". A null array throws
     * inside the try, and the method returns the empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        int i = 0;
        String str = "";
        try {
            while (i < bytes.length) {
                String hex = Integer.toHexString(bytes[i] & 255);
                //不足两位时前面补0
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                str = str + hex.toUpperCase();
                i++;
            }
        } catch (Exception unused) {
        }
        return str;
    }

    /**
     * Expects an even number of hex digits. Each pair of characters makes one byte, high digit
     * first, so "1F" gives 0x1F.
     */
    public static byte[] hexToBytes(String hexString) {
        int length = hexString.length();
        byte[] bytes = new byte[(length / 2)];
        int i = 0;
        while (i < length) {
            bytes[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
            i += 2;
        }
        return bytes;
    }


    /**
     * Each char is cast to a byte, which keeps only its low 8 bits, so characters above U+00FF
     * lose their high bits before hashing. The result is 32 lowercase hex digits.
     */
    public static String md5Hex(String inputStr) {
        char[] charArray = inputStr.toCharArray();
        byte[] byteArray = new byte[charArray.length];

        for (int i = 0; i < charArray.length; i++) {
            byteArray[i] = (byte) charArray[i];
        }

        byte[] md5Bytes;
        try {
            //定义一个md5算法对象
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            //获得MD5字节数组,16*8=128位
            md5Bytes = messageDigest.digest(byteArray);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            md5Bytes = null;
        }
        StringBuilder hexValue = new StringBuilder();

        for (int i = 0; i < md5Bytes.length; i++) {
            int val = md5Bytes[i] & 0xff;
            if (val < 16) {
                hexValue.append("0");
            }
            hexValue.append(Integer.toHexString(val));
        }
        return hexValue.toString();
    }

    /**
     * Repeats "fab" and cuts it to exactly length characters, so 7 gives "fabfabf". Zero or a
     * negative length gives the empty string.
     */
    public static String fabPattern(int length) {
        int fabCount = length / 3;  // "fab" 的数量
        int remain = length % 3;    // 剩余的字符数量
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < fabCount; i++) {
            sb.append("fab");
        }

        // 处理剩余的字符
        if (remain == 1) {
            sb.append("f");
        } else if (remain == 2) {
            sb.append("fa");
        } else {
            sb.append(""); // 剩余为0时不加字符
        }

        return sb.toString();
    }

    // 将受检异常原样抛出，无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
