package com.evnotor.ist.cdl_bean;

import java.io.Serializable;

/**
 * resCode and resMsg sit next to the payload fields, and status stays a string, not DL_AuthState.
 */
public class DL_BusinessStatusBean implements Serializable {
    public String resCode;
    public String resMsg;
    public String name;
    public String idNo;
    public String status;
}
