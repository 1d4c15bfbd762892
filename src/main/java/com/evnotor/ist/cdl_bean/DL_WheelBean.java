/*
 * One picker option that keeps the key sent, the value shown and the description apart.
 */
package com.evnotor.ist.cdl_bean;

/**
 * One picker option: key is sent to the server, value is shown, desc is the config's description.
 */
public class DL_WheelBean {
    public String key;
    public String value;
    public String desc;
}
