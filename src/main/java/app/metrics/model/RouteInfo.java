package app.metrics.model;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Connection;
import okhttp3.Protocol;

/**
 * The way a call went: proxy, protocol and server address, and whether it reused a connection.
 * Each part may be null when it is not known.
 */
public class RouteInfo {
    public final Proxy proxy;
    public final Protocol protocol;
    public final InetAddress ip;
    public final boolean reused;

    public RouteInfo(Proxy proxy, Protocol protocol, InetAddress ip) {
        this.proxy = proxy;
        this.protocol = protocol;
        this.ip = ip;
        this.reused = false;
    }

    public RouteInfo(Connection connection, boolean reused) {
        InetSocketAddress address = connection.route().socketAddress();
        this.proxy = connection.route().proxy();
        this.protocol = connection.protocol();
        this.ip = address.getAddress();
        this.reused = reused;
    }
}
