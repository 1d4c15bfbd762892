package com.evnotor.ist.cdl_bean;

/**
 * A contract link with its display text.
 */
public class DL_LoanContract {
    public String url;
    public String url_desc;

    @Override
    public String toString() {
        return "DL_LoanContract{" +
                "url='" + url + '\'' +
                ", url_desc='" + url_desc + '\'' +
                '}';
    }
}
