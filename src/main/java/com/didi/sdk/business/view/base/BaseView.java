package com.didi.sdk.business.view.base;

/**
 * A component's view, driven by its {@link IPresenter}.
 */
public interface BaseView {
}
