package com.didi.sdk.business.core.msg.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the message box as the message server answers it: errno 0 on success, the page's
 * messages and the box's tabs.
 */
public class PagerInfo {
    public int errno;
    public String errmsg;
    public Data data;

    public static class Data {
        public ArrayList<HomeMsg> mList;
        public List<TabData> mTabDatas;
    }

    /**
     * A tab of the message box: its type (what a page request asks for) and its name.
     */
    public static class TabData {
        public int tabType;
        public String tabName;
    }
}
