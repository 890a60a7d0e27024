/*
 * Static byte helpers: a HashSet of strings is turned into bytes by Java object serialization,
 * returned raw or as Base64 text, and byte arrays are compressed or decompressed with the zlib
 * format of Deflater and Inflater streams. Output of deflate is the input inflate expects, so data
 * passed through both comes back unchanged.
 */
package codec;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

public class DataCodec {

       public static String setToBase64(HashSet<String> set) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(set);
        // flush pushes the object stream's buffered bytes into the array stream; toByteArray
        // before it could return a truncated serialization.
        objectOutputStream.flush();
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // NO_WRAP keeps the Base64 output on one line with no newline characters.
        return Base64.encodeToString(byteArray, Base64.NO_WRAP);
    }

    public static byte[] setToBytes(HashSet<String> set) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(set);
        objectOutputStream.flush();
        return byteArrayOutputStream.toByteArray();
    }

    public static byte[] deflate(byte[] data) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(outputStream);
        deflaterOutputStream.write(data);
        // close finishes the deflate stream and writes its trailing data; reading outputStream
        // before this would give incomplete compressed bytes.
        deflaterOutputStream.close();
        return outputStream.toByteArray();
    }

    public static byte[] inflate(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        // The default Inflater expects the zlib header that DeflaterOutputStream writes; input
        // without it makes read throw a ZipException, which is an IOException.
        InflaterInputStream inflaterInputStream = new InflaterInputStream(byteArrayInputStream);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int bytesRead;
        // Reads in 4096-byte chunks until read returns -1 at end of stream, so output of any size
        // is collected.
        while ((bytesRead = inflaterInputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        inflaterInputStream.close();
        return outputStream.toByteArray();
    }
}
