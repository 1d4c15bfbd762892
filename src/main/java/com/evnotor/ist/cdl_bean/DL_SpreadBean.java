/*
 * Plain Serializable holder of one plan's extension figures, all kept as strings, so callers parse
 * or format them.
 */
package com.evnotor.ist.cdl_bean;

import java.io.Serializable;

/**
 * Extension (rollover) figures for one repay plan. Amounts are numeric strings; extensionTime is
 * "yyyy-MM-dd HH:mm:ss".
 */
public class DL_SpreadBean implements Serializable {
    public String extensionPlanAmount;
    public String extensionTime;
    public String extServiceAmount;
    public String serviceAmount;
    public String overdueAmount;
    public String extensionAmount;
}
