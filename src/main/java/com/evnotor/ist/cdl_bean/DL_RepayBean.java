/*
 * Serializable records describe how to pay, with one channelBean per payment method, each carrying
 * its ProcessDataDTO steps in list order.
 */
package com.evnotor.ist.cdl_bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payment instructions for one repayment or extension: the total, the virtual account, its expiry
 * time and the payment methods, each with its numbered steps. repayType "TH" marks the online
 * methods.
 */
public class DL_RepayBean implements Serializable {
    public String repayAmount;
    public String vaNumber;
    /**
     * The expiry stays as the server's string, and nothing here parses it.
     */
    public String expired;
    public List<channelBean> process;

    public static class channelBean implements Serializable {
        public String repayMethod;
        /**
         * Callers compare this with "TH" to tell the online methods from the others.
         */
        public String repayType;
        public List<ProcessDataDTO> processData;

        public static class ProcessDataDTO implements Serializable {
            public String processCode;
            public String processDesc;
        }
    }
}
