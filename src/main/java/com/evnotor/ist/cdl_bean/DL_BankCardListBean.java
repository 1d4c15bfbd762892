package com.evnotor.ist.cdl_bean;

import java.io.Serializable;
import java.util.List;

public class DL_BankCardListBean implements Serializable {

    public List<BankListBean> bankList;

    public static class BankListBean implements Serializable {
        public String bankName;
        public String code;
        public String thirdChannelCode;
        public String bankCode;

        /**
         * Returns only bankName, which may be null, so any text rendering of the item shows just
         * the bank name.
         */
        @Override
        public String toString() {
            return bankName;
        }
    }
}
