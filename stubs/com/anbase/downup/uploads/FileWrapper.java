// Stand-in for the closed transfer library's file part (com.anbase.downup): a file on disk sent as
// one multipart part.
package com.anbase.downup.uploads;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileWrapper {
    public final String name;
    public final String fileType;
    public final String fileName;
    public final String path;

    public FileWrapper(String name, String fileType, String fileName, String path) {
        this.name = name;
        this.fileType = fileType;
        this.fileName = fileName;
        this.path = path;
    }

    /** The file's size in bytes. */
    public long length() {
        return new File(path).length();
    }

    /** The part's header. */
    public byte[] header() {
        return ("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\"\r\n"
                + "Content-Type: " + fileType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
    }

    /** The file's contents. */
    public InputStream openStream() throws IOException {
        return new FileInputStream(path);
    }
}
