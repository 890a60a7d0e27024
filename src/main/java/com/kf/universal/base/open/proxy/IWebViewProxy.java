/*
 * Hook that lets callers customise a web view through its WebViewModel.
 */
package com.kf.universal.base.open.proxy;

import com.kf.universal.base.web.WebViewModel;

/**
 * Webview对象定制代理
 */
public interface IWebViewProxy {

    void setupWebView(WebViewModel model);
}
