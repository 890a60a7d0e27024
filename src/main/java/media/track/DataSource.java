package media.track;

import java.io.IOException;

/**
 * Random-access source of a track's sample data.
 */
public interface DataSource {
    /**
     * The length in bytes of the sample data.
     */
    long getSize() throws IOException;

    /**
     * Reads sample data starting at {@code position} into {@code buffer}.
     *
     * @return the number of bytes read
     */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    /**
     * Closes the data source.
     */
    void close() throws IOException;
}
