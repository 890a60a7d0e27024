package com.huawei.secure.android.common.util;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * IO stream related utility class
 *
 */
public class IOUtil {
    public static final String TAG = "IOUtil";

    //缓冲区大小
    public static final int BUFFER_SIZE = 4096;

    /**
     * Null is ignored and an IOException from close is swallowed, so this can sit in a finally
     * block without hiding an earlier exception.
     */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }

        try {
            c.close();
        } catch (IOException e) {
            // Do nothing
        }
    }

    /**
     * The cast picks the Closeable overload; without it the call would resolve back to this method
     * and recurse forever.
     */
    public static void closeQuietly(InputStream inputStream) {
        closeQuietly((Closeable) inputStream);
    }

    public static void closeQuietly(OutputStream outputStream) {
        closeQuietly((Closeable) outputStream);
    }

    /**
     * Cursor has its own overload with only a null check; an exception thrown by close is not
     * caught here.
     */
    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    public static void closeQuietly(Reader reader) {
        closeQuietly((Closeable) reader);
    }

    public static void closeQuietly(Writer writer) {
        closeQuietly((Closeable) writer);
    }

    /**
     * Copy the byte data in the input stream to the output stream, using the default buffer size
     * @param input  input stream
     * @param output  output stream
     * @return  number of bytes written
     * @throws IOException  io exception
     */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[IOUtil.BUFFER_SIZE];

        return copy(input, output, buffer);
    }

    /**
     * Copy the byte data in the input stream to the output stream, you need to specify the buffer
     * @param input  input stream
     * @param output  output stream
     * @param buffer  buffer
     * @return  number of bytes written
     * @throws IOException  io exception
     */
    public static long copy(InputStream input, OutputStream output, byte[] buffer) throws IOException {
        // Count is a long, so totals past Integer.MAX_VALUE bytes do not overflow. Neither stream
        // is closed; the caller owns both.
        long count = 0;
        int n;

        while (-1 != (n = input.read(buffer))) {
            output.write(buffer, 0, n);
            count += n;
        }

        return count;
    }

    /**
     * Convert the input stream to a byte array
     * @param input  input stream
     * @return  byte array
     * @throws IOException  io exception
     */
    public static byte[] toByteArray(InputStream input) throws IOException {
        // The whole stream is held in memory, and the input is left open.
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        copy(input, output);

        return output.toByteArray();
    }

    /**
     * Convert the byte array into an input stream
     * @param bytes  byte array
     * @return  input stream
     * @throws IOException  io exception
     */
    public static InputStream toInputStream(byte[] bytes) throws IOException {
        // The array is wrapped, not copied, so later changes to bytes show through the stream.
        return new java.io.ByteArrayInputStream(bytes);
    }

    public static void deleteFile(File file) {
        if ((null == file) || (!file.exists())) {
            return;
        }
        // The result of delete is ignored, so a failed delete, such as a non-empty directory, goes
        // unreported.
        file.delete();
    }

    public static void deleteFile(String filepath) {
        // A null or empty path does nothing instead of being turned into a File.
        if (TextUtils.isEmpty(filepath)) {
            return;
        }
        deleteFile(new File(filepath));
    }

}
