// Stand-in for the detection SDK's guide answer (com.didi.safety.onesdk.business.model): the
// detection server's per-card settings and page colours. The server can't be had here.
package com.didi.safety.onesdk.business.model;

public class GuideResponseResult {

    public static class Card {
    }

    public static class ViewColor {
    }
}
