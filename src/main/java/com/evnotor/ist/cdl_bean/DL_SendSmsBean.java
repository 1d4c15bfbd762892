package com.evnotor.ist.cdl_bean;

/**
 * Reply to a code request. The login screen only needs the success itself, so no field is read.
 */
public class DL_SendSmsBean {
}
