package speech.util;

import android.media.AudioRecord;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioUtils {
    /**
     * Reads 16-bit little-endian PCM; an odd trailing byte is dropped.
     */
    public static short[] toShorts(byte[] bytes) {
        short[] shorts = new short[bytes.length / 2];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(shorts);
        return shorts;
    }

    /**
     * 由 byte[] 转 short[], 可限制长度
     */
    public static short[] toShortsLimit(byte[] bytes, int length) {
        // length must not exceed bytes.length or wrap throws; for odd length the last byte is
        // ignored.
        short[] shorts = new short[length / 2];
        ByteBuffer.wrap(bytes, 0, length)
                .order(ByteOrder.LITTLE_ENDIAN)
                .asShortBuffer().get(shorts);
        return shorts;
    }

    /**
     * 计算音量
     */
    public static float calculateVolume(byte[] bytes) {
        // 最多考虑 1024 个元素
        if (bytes == null || bytes.length <= 10) {
            return 0.0f;
        }
        short[] shorts = toShorts(bytes);
        // Only every second short is sampled, at most 512 of them; with interleaved stereo that is
        // one channel.
        int len = Math.min((shorts.length / 2), 512);
        if (len <= 0) {
            return 0.0f;
        }
        double total = 0.0;
        for (int i = 0; i < len; i++) {
            short s = shorts[2 * i];
            total += s * s;
        }
        // RMS scaled by 5000 and capped at 1. For example, samples all at 2500 give 2500/5000 =
        // 0.5.
        float v = (float) (Math.sqrt(total / len) / 5000);
        return v > 1.0 ? 1.0f : v;
    }

    /**
     * read 不能保证一次读满 numToRead，循环读取直到读满、读到流末尾或出错
     *
     * @param is          input stream
     * @param buffer      buffer
     * @param offset      start offset
     * @param numToRead   length
     * @return read length
     */
    public static final int readSafely(InputStream is, byte[] buffer, int offset, int numToRead) {
        int numByteRead = 0;
        // 读满指定长度才推出while循环
        while (numByteRead < numToRead) {
            try {
                // Returns fewer than numToRead at end of stream or on IOException, which is logged
                // and not thrown.
                int res = is.read(buffer, offset + numByteRead, numToRead - numByteRead);
                if (res < 0) {
                    // 读到流末尾，退出循环
                    break;
                }

                // 每次读取后休眠 5ms
                SystemClock.sleep(5);
                numByteRead += res;
            } catch (IOException e) {
                SpeechLogger.logError(" Io read is error==" + e.getMessage());
                break;
            }
        }
        return numByteRead;
    }

    /**
     * 读满指定长度的数据
     *
     * @param reader  AudioRecord
     * @param buffer  buffer
     * @param offset  start offset
     * @param length the length to read
     * @return the read length
     */
    public static final int readRecordFully(AudioRecord reader, byte[] buffer, int offset, int length)
            throws IOException {
        int numBytesRead;
        int totalNumRead = 0;
        if (length < 0) {
            throw new IndexOutOfBoundsException();
        }
        while (totalNumRead < length) {
            int numLeft = length - totalNumRead;
            // A negative result is an AudioRecord error code and ends the loop; the partial count
            // is returned, not the error.
            numBytesRead = reader.read(buffer, offset + totalNumRead, numLeft);
            if (numBytesRead < 0) {
                break;
            }
            // 每次读取后休眠 5ms
            SystemClock.sleep(5);
            totalNumRead += numBytesRead;
        }
        return totalNumRead;
    }

    /**
     *  读满指定长度的数据
     * @param is InputStream
     * @param buffer  buffer
     * @param offset  start offset
     * @param length the length to read
     * @return the read length
     */
    public static final int readFullyFromStream(InputStream is, byte[] buffer, int offset, int length)
            throws IOException {
        int numBytesRead;
        int totalNumRead = 0;
        if (length < 0) {
            throw new IndexOutOfBoundsException();
        }
        while (totalNumRead < length) {
            int numLeft = length - totalNumRead;
            // Same contract as readSafely, except IOException propagates to the caller.
            numBytesRead = is.read(buffer, offset + totalNumRead, numLeft);
            if (numBytesRead < 0) {
                break;
            }
            // 每次读取后休眠 5ms
            SystemClock.sleep(5);
            totalNumRead += numBytesRead;
        }
        return totalNumRead;
    }
}
