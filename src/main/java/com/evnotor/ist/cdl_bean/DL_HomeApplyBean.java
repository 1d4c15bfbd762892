package com.evnotor.ist.cdl_bean;

import java.io.Serializable;

/**
 * applyUrl stays null when the response has no such value.
 */
public class DL_HomeApplyBean implements Serializable {
    public String applyUrl;
}
