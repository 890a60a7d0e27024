package com.didi.sdk.business.core.msg.api.config;

import com.didi.sdk.business.core.msg.api.model.PagerInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the last page loaded for each tab of the message box, shown again when a later load fails.
 */
public final class MsgConfigManager {

    private static final MsgConfigManager INSTANCE = new MsgConfigManager();

    private final Map<Integer, PagerInfo> pages = new HashMap<>();

    private MsgConfigManager() {
    }

    public static MsgConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The tab's last page, or null when none was loaded.
     */
    public synchronized PagerInfo getCachedPage(int tabType) {
        return pages.get(tabType);
    }

    /**
     * Keeps the page as the tab's last page; null is ignored.
     */
    public synchronized void appendPage(int tabType, PagerInfo info) {
        if (info != null) {
            pages.put(tabType, info);
        }
    }
}
