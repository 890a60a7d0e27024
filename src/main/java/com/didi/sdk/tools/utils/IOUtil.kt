/*
 * Resolves a Uri to a file path, reads a text file into a trimmed string, copies streams, deletes
 * files by last-modified time and writes bytes or streams to files. saveBytes wraps its bytes in a
 * stream and hands them to saveStream, which writes them through copy. readText goes through
 * readTextFromReader, which closes the reader after readAll drains it. The public helpers turn
 * most failures into null, false or a printed stack trace, while copy lets IOException reach its
 * caller.
 */
package com.didi.sdk.tools.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import java.io.BufferedOutputStream
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.StringWriter

/**
 * Stream closing utility functions.
 */
fun Closeable?.closeQuietly(): Closeable? {
    try {
        this?.close()
    } catch (e: Throwable) {
        // ignore
    }
    // Returns the same receiver, null included, so the call can be chained after closing.
    return this
}

/**
 * 各种IO相关操作的封装和提供
 */
class IOUtil {

    companion object {

        @JvmStatic
        fun getFilePath(context: Context, uri: Uri): String? {
            // A file-scheme Uri already carries the path, so no provider query is made for it.
            if ("file" == uri.scheme) return uri.path
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            if (cursor != null && cursor.moveToFirst()){
                try {
                    // With a null projection the provider returns all of its columns, so the data
                    // column is looked up by name. The finally block closes the cursor
                    // even when getString throws.
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    return if (index >= 0) cursor.getString(index) else null
                } finally {
                    cursor.close()
                }
            }
            // Reached when the query returns no cursor or an empty one; an empty cursor is still
            // closed here.
            cursor?.close()
            return null
        }

        /**
         * 读取文本文件
         */
        @JvmStatic
        fun readText(path: String) = try {
            // Any failure, including a missing or unreadable file, yields null instead of an
            // exception, and leading and trailing whitespace is trimmed from the text.
            readTextFromReader(FileReader(path))?.trim()
        } catch (e: Throwable) {
            null
        }

        @Throws(IOException::class)
        private fun readAll(reader: Reader): String {
            val buffer = CharArray(1024)
            val result = StringWriter()
            while (true) {
                // read returns how many chars were filled, or -1 at end of input, so only the
                // filled part of the buffer is written.
                val read = reader.read(buffer)
                if (read == -1) break
                result.write(buffer, 0, read)
            }
            return result.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copy(input: InputStream, output: OutputStream): Int {
            var count = 0
            try {
                val buffer = ByteArray(8 * 1024)
                var n = input.read(buffer)
                while (-1 != n) {
                    count += n
                    output.write(buffer, 0, n)
                    n = input.read(buffer)
                }
            } finally {
                // Flushing in finally pushes out bytes already written even when a read or write
                // throws, and the exception still propagates. Neither stream is closed here, so
                // the caller owns both.
                output.flush()
            }
            return count
        }

        /**
         * 读取文本文件的正文内容
         */
        @Throws(IOException::class)
        private fun readTextFromReader(reader: Reader) = reader.use { readAll(it) }
    }

    class File {
        companion object {

            @JvmStatic
            fun deleteMatching(file: java.io.File?, acceptAction: (lastModifiedTime: Long) -> Boolean) {
                // A null or nonexistent file does nothing. Directories are walked recursively, but
                // only non-directory entries reach deleteIfAccepted, so directories themselves are
                // never deleted.
                if (file != null && file.exists()) {
                    if (file.isDirectory) {
                        val listFiles = file.listFiles()
                        // listFiles can return null, for example on an I/O error, and then that
                        // directory is skipped.
                        listFiles?.forEach { deleteMatching(it, acceptAction) }
                    } else {
                        deleteIfAccepted(file, acceptAction)
                    }
                }
            }

            @JvmStatic
            private fun deleteIfAccepted(
                file: java.io.File,
                acceptAction: (lastModifiedTime: Long) -> Boolean
            ) {
                // The predicate receives lastModified in milliseconds, so a predicate such as "it
                // < cutoff" deletes only files older than cutoff. The result of delete is ignored.
                if (file.exists() && acceptAction(file.lastModified())) {
                    file.delete()
                }
            }

            @JvmStatic
            fun writeBytes(uri: Uri, bytes: ByteArray?) {
                var bops: BufferedOutputStream? = null
                try {
                    bops = BufferedOutputStream(FileOutputStream(uri.path))
                    bops.write(bytes)
                    bops.flush()
                    bops.close()
                } catch (e: IOException) {
                    // Write errors are only printed, so the caller gets no signal that the write
                    // failed.
                    e.printStackTrace()
                } finally {
                    try {
                        bops?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            @JvmStatic
            fun saveBytes(bytes: ByteArray?, fileName: String?): Boolean {
                return saveStream(ByteArrayInputStream(bytes), fileName)
            }

            @JvmStatic
            fun saveStream(`is`: InputStream?, fileName: String?): Boolean {
                var ret = false
                if (`is` == null || fileName == null) {
                    return ret
                }
                try {
                    // use closes the output file but not the input stream. ret becomes true only
                    // after copy returns, and any Throwable leaves it false.
                    FileOutputStream(fileName).use { fos ->
                        copy(`is`, fos)
                        ret = true
                    }
                } catch (ignored: Throwable) {
                }
                return ret
            }

        }
    }

    class Content {
        companion object {
            @JvmStatic
            fun openInputStream2(context: Context, uri: Uri) = try {
                // A missing or unopenable target gives null; other exceptions still propagate.
                context.contentResolver.openInputStream(uri)
            } catch (e: FileNotFoundException) {
                null
            }

            @JvmStatic
            fun toCloseable(closeable: Closeable?): Closeable? {
                return CloseableUtil.toCloseable(closeable)
            }
        }
    }
}
