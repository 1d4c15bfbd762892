package com.evnotor.ist.cdl_bean;

/**
 * EXPIRED is kept apart from NONE, so a verification that lapsed can be told from one never done.
 */
public enum DL_AuthState {
    CERTIFICATION,//已认证
    EXPIRED,//认证过期
    NONE,//未认证
}
