/*
 * Static slot for the host's header proxy. It stays null until setHeaderProxy is called, and a
 * later call replaces it.
 */
package com.kf.universal.base.proxy;

import com.kf.universal.base.open.proxy.IHeaderProxy;

public class HeaderProxyHolder {


    public static IHeaderProxy headerProxy;

    public static void setHeaderProxy(IHeaderProxy headerProxy) {
        HeaderProxyHolder.headerProxy = headerProxy;
    }

    public static IHeaderProxy getHeaderProxy() {
        return headerProxy;
    }
}
