package h;

/**
 * Numbers as protocol bytes, most significant byte first.
 */
public final class ByteConverter {

    private ByteConverter() {
    }

    /**
     * The byte as unsigned, 0 to 255.
     */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
