/*
 * Serializable holder of one loan order's status, amounts, dates and product display data, read
 * field by field.
 */
package com.evnotor.ist.cdl_bean;

import java.io.Serializable;

/**
 * One loan order. applyStatus "7" = being repaid, "8" = repaid, "9" = overdue. Amounts are numeric
 * strings; times are "yyyy-MM-dd HH:mm:ss".
 */
public class DL_TradeOrderDetailBean implements Serializable {
    public String applyStatus;
    /**
     * extension is the only non-string field, and as a primitive it is false until it is set.
     */
    public boolean extension;
    public String applyAmount;
    public String applyPeriod;
    public String interestAmount;
    public String serviceAmount;
    public String overdueAmount;
    public String estimateRepayTime;
    public String unpaid;
    public String repayPaid;
    public String repayDate;
    public String repayClearDate;
    public String repayPlanId;
    public String icon;
    public String productName;
}
