package com.kf.universal.base.open.proxy;

/**
 * 给外部工程提供的代理: the host's customisation of the pay requests' headers.
 */
public interface IHeaderProxy {
}
