package app.log3;

import host.LogHost;

/**
 * A recorder module's log: attached to the host it runs in, it writes single messages, a message
 * with its error, or several parts joined into one line.
 */
public interface Logger2 {

    void attach(LogHost host);

    void logAll(String... messages);

    void log(String message);

    void log(String message, Throwable throwable);
}
