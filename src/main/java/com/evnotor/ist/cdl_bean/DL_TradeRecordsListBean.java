/*
 * Carries the order list and a separate count for each status tab, with the counts taken from the
 * reply rather than from counting the list.
 */
package com.evnotor.ist.cdl_bean;

import java.util.List;

/**
 * The user's loan orders with a count for each status tab.
 */
public class DL_TradeRecordsListBean {
    public List<LoanOrderRecordsDTO> loanOrderRecords;
    /**
     * The counts are primitives, so they stay 0 when the reply leaves them unset.
     */
    public int underReviewCount;
    public int repayCount;
    public int overdueCount;
    public int refuseCount;

    public static class LoanOrderRecordsDTO {
        public String applyId;
        public String productCode;
        public String productName;
        public String icon;
        public String applyAmount;
        public String applyStatus;
    }
}
