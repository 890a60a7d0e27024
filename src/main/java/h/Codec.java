package h;

/**
 * Turns one kind of protocol message into the bytes sent over a transport channel and back.
 */
public abstract class Codec<T> {

    public abstract T decode(byte[] source, String transportChannel);

    public abstract byte[] encode(T value, String transportChannel);
}
