/*
 * Holds the string names of the analytics events in the payment flow and the parameter keys sent
 * with them. EventId values are passed as the event name to OmegaUtils.trackEvent, and EventKey
 * values are used as keys in the map sent alongside. Every member is a compile-time String
 * constant. A changed value changes what is reported, and callers only pick it up when they are
 * recompiled.
 */
package com.kf.universal.base.omega;

/**
 * 埋点常量
 */
public class OmegaConstant {


    /**
     * Event names, grouped by the screen or dialog named in the comment above each group. Most
     * groups pair a name ending in "_sw" with one ending in "_ck" for the same element.
     */
    public static class EventId {
        // 结束定价


        public static final String kfEndPriceExplainSw = "kf_end_price_explain_sw";
        public static final String kfEndPriceExplainCk = "kf_end_price_explain_ck";
        public static final String kfEndPriceQuestionsSw = "kf_end_price_questions_sw";
        public static final String kfEndPriceQuestionsCk = "kf_end_price_questions_ck";


        //选择支付方式
        public static final String kfPayPayWayCk = "kf_pay_payWay_ck";
        //弹窗-支付方式选择
         public static final String kfBubblePayWaySw = "kf_bubble_payWay_sw";
         //弹窗-支付方式选择-选项
        public static final String kfBubblePayWayItemCk = "kf_bubble_payWay_item_ck";
        //弹窗-支付方式选择-确定
        public static final String kfBubblePayWayOkCk = "kf_bubble_payWay_ok_ck";

        //订单详情
        public static final String kfPayPageBillSw = "kf_pay_bill_sw";
        //订单详情-退款说明
        public static final String kfPayPageBillRefundCk = "kf_pay_page_bill_refund_ck";
        //订单详情-继续支付
        public static final String kfPayPageBillCk = "kf_pay_page_bill_ck";



        ////支付结果
        public static final String kfPayPayItSuccessSw = "kf_pay_payIt_success_sw";
        //支付-提交订单
        public static final String kfPayPayItCk = "kf_pay_payIt_ck";

        //预付
        public static final String kfBubblePrePaySw = "kf_bubble_prePay_sw";
        public static final String kfBubblePrePayItemCk = "kf_bubble_prePay_item_ck";
        public static final String kfBubblePrePayAgreeCk = "kf_bubble_prePay_agree_ck";
        //弹窗-预付费也-确定
        public static final String kfBubblePrePayOkCk = "kf_bubble_prePay_ok_ck";

        //开通省钱卡
        public static final String kfPayEconomicCardSw = "kf_pay_economic_card_sw";
        public static final String kfPayEconomicCardButtonCk = "kf_pay_economic_card_button_ck";


        //判责
        public static final String kfPayFeewarningSw = "kf_pay_feewarning_sw";
        public static final String kfPayFeewarningCk = "kf_pay_feewarning_ck";

        //面板切换是否进行过操作
        public static final String kfPayDefaultChannel = "kf_pay_default_channel";

        //是否触达贷款
        public static final String kfBubblePrePayMonthPaySw = "kf_bubble_prePay_monthPay_sw";
        //商品提示
        public static final String kfPayGoodsTagSw = "kf_pay_goods_tag_sw";
        public static final String kfPayGoodsIconCk = "kf_pay_goods_icon_ck";

        //月付-确认分期协议
        public static final String finPayXzyfCashierContractSw = "fin_pay_xzyf_cashier_contract_sw";
        public static final String finPayXzyfCashierContractCk = "fin_pay_xzyf_cashier_contract_ck";


        //月付-确认支付方式
        public static final String finPayXzyfCashierSw = "fin_pay_xzyf_cashier_sw";
        public static final String finPayXzyfCashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck";

    }

    //预付费透传参数
    public static class EventKey {
        public static final String authorizationStatus = "authorization_status";
        public static final String type = "type";
        public static final String status = "status";
        public static final String contractName = "contract_name";
        public static final String detailId ="detail_id";
        public static final String isFullScreen = "is_full_screen";
        public static final String payModel = "pay_model";
        public static final String payType = "pay_type";
        public static final String title = "title";
        public static final String payChannel = "pay_channel";
        public static final String scene = "scene";
        public static final String realnameStatus = "realname_status";
        public static final String skuType = "sku_type";
        public static final String skuId = "sku_id";
        //补交状态
        public static final String billStatus = "bill_status";
        //默认勾选
        public static final  String defaultCheckbox = "default_checkbox";
        //判断是否是支付行前：1.支付行前
        public static final String source = "source";
        /**
         * OmegaUtils puts order_id, business_id, order_status, carlevel and source as literal
         * strings equal to these values, so changing a value here does not change the keys it
         * writes.
         */
        public static final String orderId = "order_id";
        public static final String businessId = "business_id";
        //车辆等级
        public static final String carLevel = "carlevel";
        public static final String orderStatus = "order_status";
        public static final String realnameName = "realname_name";

        //是否展示提示信息
        public static final String cashShowStatus = "cash_show_status";
        public static final String feeTipType = "fee_tip_type";
    }
}
