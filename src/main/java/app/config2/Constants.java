/*
 * Groups integer message-type codes and short string keys as public constants inside inner
 * classes. Callers read them as compile-time constants through the class names, without creating
 * instances.
 */
package app.config2;

public class Constants {

    /**
     * Codes are declared out of numeric order but cover every value from 0 through 14 with no
     * gaps, and 0 means no type.
     */
    public class MsgType2 {
        public static final int TYPE_NONE = 0;

        public static final int TYPE_OTHER = 3;

        public static final int TYPE_PROMO = 1;
        public static final int TYPE_SYSTEM = 2;
        public static final int TYPE_INVOICE = 5;
        public static final int TYPE_SUPPORT = 7;
        public static final int TYPE_REFUND = 11;
        public static final int TYPE_WALLET = 10;
        public static final int TYPE_LINK_CARD = 12;
        public static final int TYPE_COUPON = 6;
        public static final int TYPE_FEEDBACK = 8;
        public static final int TYPE_RIDE_RECORD = 9;
        public static final int TYPE_SAFETY = 14;
        public static final int TYPE_ORDER_NOTICE = 13;
        
        public static final int TYPE_ACTIVITY_NOTE = 4;

    }

    /**
     * Keys are short strings. Most constant names repeat their value in upper case, while
     * CONFIG_CORE and MAP map to unrelated strings.
     */
    public class PortalKeys {
        public static final String SCHEME = "scheme";
        public static final String CONFIG_CORE = "vi";
        public static final String VQ = "vq";
        public static final String VR = "vr";
        public static final String AN = "an";
        public static final String VL = "vl";
        public static final String VP = "vp";
        public static final String VF = "vf";
        public static final String MAP = "w";
        public static final String WU = "wu";
        public static final String H5 = "h5";
        /**
         * value 分隔符
         */
        public static final String SEP_AMP = "_&_";
        /**
         * Second value separator alongside SEP_AMP; both wrap a single symbol in underscores.
         */
        public static final String SEP_CARET = "_^_";
    }

}
