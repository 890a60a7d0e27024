package com.kf.universal.pay.biz.model;

/**
 * What the pay page shows.
 */
public class UniversalViewModel {

    /**
     * A deduction row of the fee: its channel (119 times card, 177 others chosen by channel), the
     * deduction, whether the driver may choose it and whether it is chosen (selectStatus 1), and the
     * page it links to.
     */
    public static class TotalFeeItem {
        public String title;
        public int deductionChannel;
        public String deductionId;
        public int deductionStatus;
        public String brandCouponId;
        public boolean selectable;
        public int selectStatus;
        public String url;
    }
}
