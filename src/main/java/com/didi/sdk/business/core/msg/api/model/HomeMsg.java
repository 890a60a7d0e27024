package com.didi.sdk.business.core.msg.api.model;

import android.text.TextUtils;

/**
 * A home message card: its title, where a tap leads (a portal URL and its type, an action button,
 * a bottom link) and its extend value, a JSON text whose meaning depends on the type.
 */
public class HomeMsg {
    public String mMsgId;
    public String mTitle;
    public String mSubTitle;
    public String mText;
    public String mSubText;
    /** Where the message comes from, such as a permission reminder of the app's own. */
    public String mSource;
    /** When the message was pushed, in seconds. */
    public long mPushTimeInSeconds;
    /** Sent with the click event of the card. */
    public String mStatisticsContent;
    public int mPortalType;
    public String mPortalUrl;
    public String mExtendValue;
    public ActionButton mActionButton;
    public ActionButton mBottom;
    /** The driver the message is for. */
    public String mUid;
    /** The message-box tab the message was loaded under. */
    public int msgTabType;

    /**
     * A tappable part of the card: the URL it opens and the type that says how.
     */
    public static class ActionButton {
        public String mText;
        public String mUrl;
        public int mType;
    }

    /**
     * The extend value of a travel message: the order and travel to open.
     */
    public static class ExtendData {
        public String orderId;
        public String travelId;
        public int jumpType;

        /**
         * Valid when it names an order.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(orderId);
        }
    }
}
