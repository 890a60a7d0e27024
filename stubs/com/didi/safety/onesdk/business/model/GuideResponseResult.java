// Stand-in for the detection SDK's guide answer (com.didi.safety.onesdk.business.model): the
// detection server's per-card settings and page colours. The server can't be had here.
package com.didi.safety.onesdk.business.model;

public class GuideResponseResult {

    public static class Card {
        public String cardName;
        public ViewColor viewColor;
        public String cardImgDesc;
        public String hintWritingTitle;
        public String hintWriting;
        public String previewUrl;
        public String guidePageFrameUrl;
        public String linkWriting;
        public String linkAddress;
        public String guideRedirectWriting;
        public boolean voicebroadcastSwitch;
        public boolean albumUploadSwitch;
        public int albumUploadImgLength;
        public int albumUploadImgSize;
        public boolean algoModelSwitch;
        public int alivePlan;
        public boolean isRealTimeUpload;
        public int typesetting;
        public int algoType;
    }

    public static class ViewColor {
        /** The page's theme colour, as "#RRGGBB"; empty for the SDK's own. */
        public String themeColor;
        /** The ends of the confirm button's gradient, as "#RRGGBB". */
        public String gradientStartColor;
        public String gradientEndColor;
    }
}
