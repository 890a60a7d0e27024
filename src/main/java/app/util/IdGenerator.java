/*
 * Builds 16-byte identifiers and returns them as 32 lowercase hex characters. createId fills the
 * array from an address (or random bytes), the time in seconds, the process id and a shared
 * counter, then hands it to toHex. Because the static counter is shared, calls in the same process
 * and second still differ until it wraps.
 */
package app.util;

import android.os.Process;

import com.peltelin.driver.util.HookUtil;

import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {

    /**
     * Starts at a random value and wraps from MAX_VALUE to MIN_VALUE; only its 32 bits are
     * written, so wrapping keeps the layout intact.
     */
    public static final AtomicInteger counter = new AtomicInteger(new SecureRandom().nextInt());

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 255 makes each byte unsigned, so -1 prints as "ff", always two digits.
            sb.append(String.format("%02x", new Object[]{Integer.valueOf(b & 255)}));
        }
        return sb.toString();
    }

    // 由地址（为空时取随机字节）、秒级时间、进程号和自增计数拼成 16 字节，再转为十六进制
    public static String createId(InetAddress inetAddress) {
        byte[] inetAddressBytes;
        byte[] idBytes = new byte[16];
        if (inetAddress != null) {
            inetAddressBytes = HookUtil.getInetAddressBytes(inetAddress);
        } else {
            inetAddressBytes = new byte[4];
            new SecureRandom().nextBytes(inetAddressBytes);
        }
        // Bytes 4 to 15 are overwritten next, so only the first four address bytes survive; an
        // array longer than 16 makes arraycopy throw.
        System.arraycopy(inetAddressBytes, 0, idBytes, 0, inetAddressBytes.length);
        int seconds = (int) (System.currentTimeMillis() / 1000);
        idBytes[4] = (byte) ((seconds >> 24) & 255);
        idBytes[5] = (byte) ((seconds >> 16) & 255);
        idBytes[6] = (byte) ((seconds >> 8) & 255);
        idBytes[7] = (byte) (seconds & 255);
        int myPid = Process.myPid();
        idBytes[8] = (byte) ((myPid >> 24) & 255);
        idBytes[9] = (byte) ((myPid >> 16) & 255);
        idBytes[10] = (byte) ((myPid >> 8) & 255);
        idBytes[11] = (byte) (myPid & 255);
        int sequence = counter.getAndIncrement();
        idBytes[12] = (byte) ((sequence >> 24) & 255);
        idBytes[13] = (byte) ((sequence >> 16) & 255);
        idBytes[14] = (byte) ((sequence >> 8) & 255);
        idBytes[15] = (byte) (sequence & 255);
        return toHex(idBytes);
    }
}
