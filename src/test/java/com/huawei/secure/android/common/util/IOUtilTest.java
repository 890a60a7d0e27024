/*
 * Tests that IOUtil copies streams longer than its buffer without losing bytes. It also checks
 * that deleteFile and closeQuietly accept null and failing input without throwing. Only java.io is
 * used, so the class runs under plain JUnit.
 */
package com.huawei.secure.android.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class IOUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aStreamLongerThanTheBufferIsCopiedWhole() throws IOException {
        // Two full buffers plus 5 bytes, so the copy must also handle a final partial read.
        byte[] data = new byte[IOUtil.BUFFER_SIZE * 2 + 5];
        Arrays.fill(data, (byte) 7);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // copy returns the count of bytes moved, here 2 × BUFFER_SIZE + 5.
        assertEquals(data.length, IOUtil.copy(new ByteArrayInputStream(data), out));
        assertArrayEquals(data, IOUtil.toByteArray(new ByteArrayInputStream(data)));
    }

    @Test
    public void closingAndDeletingNeverThrow() throws IOException {
        File file = folder.newFile("a.bin");
        IOUtil.deleteFile(file.getPath());
        assertFalse(file.exists());
        // A null path returns without throwing.
        IOUtil.deleteFile((String) null);
        IOUtil.closeQuietly((Closeable) null);
        // An IOException from close is swallowed, so this test fails only if something propagates.
        IOUtil.closeQuietly((Closeable) () -> {
            throw new IOException("closed twice");
        });
    }
}
