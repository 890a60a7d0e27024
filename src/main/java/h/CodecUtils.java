package h;

import java.util.List;

/**
 * A message on the wire is one type byte followed by its payload.
 */
public final class CodecUtils {

    private CodecUtils() {
    }

    /**
     * The type byte first, then the data; null data gives the type byte alone.
     */
    public static byte[] packWithType(byte[] data, int type) {
        int length = data == null ? 0 : data.length;
        byte[] packed = new byte[length + 1];
        packed[0] = (byte) type;
        if (length > 0) {
            System.arraycopy(data, 0, packed, 1, length);
        }
        return packed;
    }

    /**
     * Reads the type byte of a packed message and copies what follows it into payload, which must
     * be one byte shorter than source.
     */
    public static int parseType(byte[] source, byte[] payload) {
        System.arraycopy(source, 1, payload, 0, payload.length);
        return ByteConverter.byteToInt(source[0]);
    }

    public static byte byteAt(byte[] bytes, int index) {
        return bytes[index];
    }

    public static byte[] subBytes(byte[] bytes, int start, int length) {
        byte[] sub = new byte[length];
        System.arraycopy(bytes, start, sub, 0, length);
        return sub;
    }

    public static byte[] concat(List<byte[]> parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] joined = new byte[length];
        int at = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, joined, at, part.length);
            at += part.length;
        }
        return joined;
    }
}
