/*
 * Checks FileHasher.computeMd5 on temporary files: the result is 32 lowercase hex digits, leading
 * zeros are kept, and a directory gives null instead of a hash.
 */
package file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileHasherTest {

    private static File file(String text) throws Exception {
        File file = File.createTempFile("hash", ".txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void aFileHashesToThirtyTwoHexDigits() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileHasher.computeMd5(file("abc")));
        // an md5 that starts with a zero keeps it
        assertEquals("02e74f10e0327ad868d138f2b4fdd6f0", FileHasher.computeMd5(file("27")));
        // The parent of a temp file is a directory, which cannot be read as file content, so null
        // is expected.
        assertNull(FileHasher.computeMd5(file("x").getParentFile()));
    }
}
