/*
 * Describes one upload part: the request parameters, file name, content type and mode, plus one
 * content source. The source is a file path, a byte array or a stream. The nested Builder collects
 * the metadata. Each of fromFile, fromBytes and fromStream checks its argument, calls build() to
 * validate and copy the metadata, and then attaches only its own source, so the others stay null.
 */
package app.net;

import com.squareup.okhttp.internal.io.OkInputStream;

import java.io.File;

public class FileBody {

    // 文件内容
    public OkInputStream stream;

    /**
     * Filled only by fromBytes; null when the part was built from a file or stream.
     */
    public byte[] content;
    // 请求参数
    public Object body;

    /**
     * Copied unchanged from Builder.setMode and not validated here; it is 0 when setMode was never
     * called.
     */
    public int mode;

    /**
     * Absolute path filled in by fromFile; the file is not opened or read here.
     */
    public String filePath;

    public String fileName;

    public String contentType;

    public String getContentType() {
        return contentType;
    }

    public String getFileName() {
        return fileName;
    }

    public OkInputStream getStream() {
        return stream;
    }

    public int getMode() {
        return mode;
    }

    public Object getBody() {
        return body;
    }

    public byte[] getContent() {
        return content;
    }

    public String getFilePath() {
        return filePath;
    }

    /**
     * Call setBody and setFileName before any from* method, or build() throws
     * NullPointerException; contentType and mode are optional.
     */
    public static class Builder {

        // 请求参数
        public Object body;

        public int mode;

        public String fileName;

        public String contentType;

        public Builder setBody(Object body) {
            if (body == null) {
                throw new NullPointerException("request param is null");
            } else {
                this.body = body;
                return this;
            }
        }

        /**
         * Copies the fields first and then rejects a null fileName or body. Called directly, it
         * returns a FileBody with no content source; contentType stays null and mode stays 0 if
         * they were never set.
         */
        public final FileBody build() {
            FileBody fileBody = new FileBody();
            fileBody.body = this.body;
            fileBody.mode = this.mode;
            fileBody.contentType = this.contentType;
            fileBody.fileName = this.fileName;
            if (fileName == null) {
                throw new NullPointerException("fileName param is null");
            }
            if (body == null) {
                throw new NullPointerException("request param is null");
            }
            return fileBody;
        }

        /**
         * A null file fails here, before build() checks the metadata; the result carries only the
         * absolute path.
         */
        public FileBody fromFile(File file) {
            if (file == null) {
                throw new NullPointerException("file is null");
            }
            FileBody fileBody = this.build();
            fileBody.filePath = file.getAbsolutePath();
            return fileBody;
        }

        public FileBody fromBytes(byte[] fileContent) {
            if (fileContent == null) {
                throw new NullPointerException("fileContent is null");
            }
            FileBody fileBody = this.build();
            fileBody.content = fileContent;
            return fileBody;
        }

        public FileBody fromStream(OkInputStream stream) {
            if (stream == null) {
                throw new NullPointerException("stream is null");
            }
            FileBody fileBody = this.build();
            fileBody.stream = stream;
            return fileBody;
        }

        /**
         * Rejects null at once, whereas setContentType accepts null.
         */
        public Builder setFileName(String fileName) {
            if (fileName == null) {
                throw new NullPointerException("fileName param is null");
            } else {
                this.fileName = fileName;
                return this;
            }
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }
    }

    public FileBody() {

    }
}
