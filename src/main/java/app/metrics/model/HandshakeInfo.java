package app.metrics.model;

import okhttp3.Handshake;

/**
 * The TLS version and cipher suite that a call's handshake agreed on.
 */
public class HandshakeInfo {
    public final String tlsVersion;
    public final String cipherSuite;

    public HandshakeInfo(Handshake handshake) {
        this.tlsVersion = handshake.tlsVersion().javaName();
        this.cipherSuite = handshake.cipherSuite().javaName();
    }
}
