/*
 * Reads whole streams into text or bytes, copies between streams and closes them while swallowing
 * failures. readText and readBytes size an ExposedByteArrayOutputStream from an estimate,
 * input.available() by default, and fill it through copy, which loops until read returns -1. The
 * exposed buffer lets readText decode without copying and lets readBytes skip the copy when the
 * estimate was exact. None of the read or copy helpers close the input.
 */
package app.download

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset

internal object StreamUtils {
    const val DEFAULT_BUFFER_SIZE = 8 * 1024
    val EMPTY_BYTES = ByteArray(0)

    /**
     * Flush and close sit in separate try blocks so a failed flush still closes.
     */
    fun flushAndClose(s: OutputStream?) {
        if (s != null) {
            try {
                s.flush()
            } catch (e: IOException) {
            }

            try {
                s.close()
            } catch (e: IOException) {
            }

        }
    }

    @JvmOverloads
    fun readText(input: InputStream, approxStringLength: Int = input.available(), charsetName: String = Charsets.UTF_8.name()): String {
        val out = ExposedByteArrayOutputStream(Math.max(0, approxStringLength))

        // The copy buffer equals the estimate, or 8 KiB when the estimate is zero or negative.
        // Decoding uses only size() bytes because the array can be longer.
        copy(input, out, if (approxStringLength <= 0) DEFAULT_BUFFER_SIZE else approxStringLength)
        return String(out.buffer, 0, out.size(), Charset.forName(charsetName))
    }

    @JvmOverloads
    fun readBytes(input: InputStream, estimatedSize: Int = input.available()): ByteArray {
        val out = ExposedByteArrayOutputStream(Math.max(0, estimatedSize))
        copy(input, out)
        // Estimate 100 with exactly 100 bytes returns the internal array itself; any other length
        // returns a trimmed copy.
        return out.toByteArray()
    }

    @JvmOverloads
    fun copy(input: InputStream, output: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE) {
        val buffer = ByteArray(bufferSize)
        var n = 0
        while (true) {
            n = input.read(buffer)
            if (n == -1) {
                return
            }
            output.write(buffer, 0, n)
        }
    }

    fun copy(input: InputStream, output: OutputStream, buffer: ByteArray?) {
        // A null buffer falls back to a fresh DEFAULT_BUFFER_SIZE buffer.
        if (buffer == null) {
            copy(input, output)
        } else {
            var n = 0
            while (true) {
                n = input.read(buffer)
                if (n == -1) {
                    return
                }
                output.write(buffer, 0, n)
            }
        }
    }

    fun closeQuietly(closeable: Closeable?) {
        try {
            // Catches every Exception from close, not only IOException.
            closeable?.close()
        } catch (e: Exception) {
        }
    }

    // Gives direct access to the internal buffer so callers can avoid a copy.
    class ExposedByteArrayOutputStream(size: Int) : ByteArrayOutputStream(size) {

        // Returns the internal buffer itself when it is exactly full.
        @Synchronized
        override fun toByteArray(): ByteArray {
            // When the array is returned directly, later writes to this stream change the caller's
            // array.
            return if (count == buf.size) buf else super.toByteArray()
        }

        /**
         * Bytes past size() are unused space or leftovers.
         */
        val buffer: ByteArray
            get() = buf
    }
}
