package renbelia;

/**
 * Where LogProxy sends the VDR module's log lines.
 */
public interface VdrLogSink {
    void log(String content);

    void debug(String content);
}
