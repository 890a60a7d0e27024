package com.kf.universal.base.web;

/**
 * The web view that the pay module opens, for the host to customise (IWebViewProxy).
 */
public class WebViewModel {
}
