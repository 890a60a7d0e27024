package com.didi.sdk.business.core.home.model;

/** The listen assistant on the home page and its cards. */
public class HomeListenAssistant {

    /** The kinds of listen card; value is the card type the server sends. */
    public enum ListenCardType {
        AUTO_GRAB_STATUS(1),
        LUCKY_BOX_STATUS(2),
        REALTIME_DEST_STATUS(3);

        public final int value;

        ListenCardType(int value) {
            this.value = value;
        }
    }
}
