package com.sdk.address.fastframe;

/**
 * What an address page's parts get from the page: its texts.
 */
public interface FastFrameContext {
    String getString(int resId);
}
