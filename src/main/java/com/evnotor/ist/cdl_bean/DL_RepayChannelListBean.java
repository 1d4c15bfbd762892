/*
 * Lists the repay channels as key/value pairs and keeps the order the server sent them in.
 */
package com.evnotor.ist.cdl_bean;

import java.util.List;

/**
 * Repay channels in server order. The picker shows key (the bank name); value is the channel code
 * sent with the repay request.
 */
public class DL_RepayChannelListBean {
    public List<RepayChannel> repayChannels;

    public static class RepayChannel {
        public String key;
        public String value;
    }
}
