package com.evnotor.ist.cdl_bean;

import java.io.Serializable;

/**
 * A list item holding its text and whether it is chosen. select is false by default.
 */
public class DL_ListSelectBean implements Serializable {
    public String value;
    public boolean select;

    @Override
    public String toString() {
        return "DL_ListSelectBean{" +
                "value='" + value + '\'' +
                ", select=" + select +
                '}';
    }
}
