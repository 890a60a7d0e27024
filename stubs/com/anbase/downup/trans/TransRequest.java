// Stand-in for the closed transfer library's multipart request (com.anbase.downup): the url, the
// form fields and files to send, the multipart boundary and the byte counts of the transfer.
package com.anbase.downup.trans;

import android.content.Context;
import android.util.Pair;

import com.anbase.downup.uploads.FileWrapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TransRequest {
    public final Context context;
    /** The url. */
    public final String url;
    public final int type;
    /** The files, each sent as one part. */
    public final List<FileWrapper> files = new ArrayList<>();
    /** The multipart boundary, as the Content-Type names it. */
    public final String boundary = UUID.randomUUID().toString();
    /** The delimiter written before each part. */
    public final byte[] delimiter;
    /** The bytes to send in all. */
    public long total;
    /** The bytes sent so far. */
    public long sent;
    private final List<Pair<String, String>> forms = new ArrayList<>();

    public TransRequest(Context context, String url, int type) {
        this.context = context;
        this.url = url;
        this.type = type;
        this.delimiter = ("\r\n--" + boundary + "\r\n").getBytes(StandardCharsets.UTF_8);
    }

    /** The form fields (name, value), each sent as one part before the files. */
    public List<Pair<String, String>> getForms() {
        return forms;
    }

    /** A form field's part: its header and value. */
    public byte[] formHeader(String name, String value) {
        return ("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n" + value)
                .getBytes(StandardCharsets.UTF_8);
    }

    /** The closing delimiter. */
    public byte[] closingDelimiter() {
        return ("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8);
    }
}
