/*
 * Holds the string constants that name analytics events and the keys used in their parameter maps,
 * grouped into two nested classes. AnalyticsTracker in this package uses EventKeys to pick a
 * bind-error event and ParamKeys to attach passenger and city IDs before sending through Omega.
 */
package app.analytics;

/**
 * Serves only as a namespace: it has no members of its own besides the two nested classes of
 * constants.
 */
public class AnalyticsKeys {

    /**
     * Event identifiers passed as the first argument of Omega.trackEvent; constants named as show
     * events end in _sw and those named as clicks end in _ck. Of the bind-error keys, only the
     * WeChat and Alipay ones are chosen by AnalyticsTracker.trackBindError.
     */
    public static class EventKeys {

        /**
         * 自动支付页返回按钮点击
         */
        public static final String autoPayReturnClick = "kf_autopay_return_bt_ck";
        /**
         * 自动支付开关页签约渠道点击
         */
        public static final String autoPayPaywayItemClick = "kf_autopay_payway_item_ck";
        /**
         * 自动支付开关弹窗展示
         */
        public static final String autoPayPopupShow = "kf_autopay_popup_sw";
        /**
         * 自动支付开关弹窗关闭
         */
        public static final String autoPayPopupCloseClick = "kf_autopay_popup_close_ck";
        /**
         * 签约渠道列表页展示
         */
        public static final String signChannelShow = "kf_payset_sign_channel_sw";
        /**
         * 签约渠道列表页点击
         */
        public static final String signChannelClick = "kf_payset_sign_channel_ck";
        /**
         * 签约渠道列表页返回点击
         */
        public static final String signChannelCloseClick = "kf_payset_sign_channel_close_ck";
        /**
         * 签约渠道列表页返回弹窗 确认
         */
        public static final String signChannelCloseConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";
        /**
         * 签约渠道列表页返回弹窗 取消
         */
        public static final String signChannelCloseCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";


        /**
         * 19pay绑定错误
         */
        public static final String pay19BindError = "tong_p_x_19pay__bind_error";
        /**
         * 微信无密错误
         */
        public static final String passwordFreeWechatBindError = "tong_p_x_password_free_wechat_bind_error";
        /**
         * 支付宝无密错误
         */
        public static final String passwordFreeAlipayBindError = "tong_p_x_password_free_alipay_bind_error";
        /**
         * QQ无密错误
         */
        public static final String passwordFreeQqBindError = "tong_p_x_password_free_qq_bind_error";
        /**
         * 网银无密错误
         */
        public static final String passwordFreeNetbankBindError = "tong_p_x_password_free_netbank_bind_error";

        /**
         * Click event key with no description of its own; it shares the tone_p_x_wallet_payment_
         * prefix with the keys that follow.
         */
        public static final String paymentInsuredClick = "tone_p_x_wallet_payment_payment_insured_ck";
        /**
         * 出行卡展现
         */

        public static final String travelCardShow = "tone_p_x_wallet_payment_travelcard_sw";
        /**
         * 出行卡点击
         */
        public static final String travelCardClick = "tone_p_x_wallet_payment_travelcard_ck";
        /**
         * 特惠返利展现
         */

        public static final String rebateShow = "tone_p_x_wallet_payment_tehuifanli_sw";
        /**
         * 特惠返利点击
         */
        public static final String rebateClick = "tone_p_x_wallet_payment_tehuifanli_ck";
        /**
         * 支付引导点击
         */
        public static final String paymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";

    }

    /**
     * Keys for entries in the parameter map sent with an event; trackWithUserInfo fills
     * passengerId and cityId on every call and overwrites any value already there.
     */
    public static class ParamKeys {

        /**
         * Receives the value read from the user info map under its own city_id entry.
         */
        public static final String cityId = "city_id";
        /**
         * Receives the user info map's uid entry, so the reported name differs from the source
         * key.
         */
        public static final String passengerId = "passenger_id";
        public static final String channelId = "channel_id";
        public static final String autoPayStatus = "auto_pay_status";
        public static final String payChannel = "pay_channel";
        /**
         * 返回/关闭 按钮上的文字
         */
        public static final String btText = "bt_txt";
    }

}
