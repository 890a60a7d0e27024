// Stand-in for the closed transfer library's multipart request (com.anbase.downup; names encoded,
// as called): the url, the form fields and files to send, the multipart boundary and the byte
// counts of the transfer.
package com.anbase.downup.trans;

import android.content.Context;
import android.util.Pair;

import com.anbase.downup.uploads.FileWrapper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class etenwtheodwrtethryndumxzqjnjp_2 {
    public final Context context;
    /** The url. */
    public final String etenwtheodwrtethryndupfyqzvug;
    public final int type;
    /** The files, each sent as one part. */
    public final List<FileWrapper> etenwtheodwrtethrynduecvkicg = new ArrayList<>();
    /** The multipart boundary, as the Content-Type names it. */
    public final String etenwtheodwrtethryndulwlpbceqz = UUID.randomUUID().toString();
    /** The delimiter written before each part. */
    public final byte[] etenwtheodwrtethrynduqwinqdey;
    /** The bytes to send in all. */
    public long etenwtheodwrtethryndudhibfixl;
    /** The bytes sent so far. */
    public long etenwtheodwrtethrynduwaaluzlz;
    private final List<Pair<String, String>> forms = new ArrayList<>();

    public etenwtheodwrtethryndumxzqjnjp_2(Context context, String url, int type) {
        this.context = context;
        this.etenwtheodwrtethryndupfyqzvug = url;
        this.type = type;
        this.etenwtheodwrtethrynduqwinqdey = ("\r\n--" + etenwtheodwrtethryndulwlpbceqz + "\r\n").getBytes(StandardCharsets.UTF_8);
    }

    /** The form fields (name, value), each sent as one part before the files. */
    public List<Pair<String, String>> etenwtheodwrtethrynduwaaluzlz() {
        return forms;
    }

    /** A form field's part: its header and value. */
    public byte[] etenwtheodwrtethryndudhibfixl(String name, String value) {
        return ("Content-Disposition: form-data; name=\"" + name + "\"\r\n\r\n" + value)
                .getBytes(StandardCharsets.UTF_8);
    }

    /** The closing delimiter. */
    public byte[] etenwtheodwrtethryndubrlkykeqj() {
        return ("\r\n--" + etenwtheodwrtethryndulwlpbceqz + "--\r\n").getBytes(StandardCharsets.UTF_8);
    }
}
