package com.evnotor.ist.cdl_bean;

import java.io.Serializable;
import java.util.List;

import unnamed.an2;

public class ConfirmBean implements Serializable {

    @an2("orders")
    public List<OrdersDTO> orders;
    @an2("userId")
    public String userId;

    /**
     * status is a boxed Boolean and may be null, so unboxing it directly can throw.
     */
    public static class OrdersDTO {
        @an2("applyId")
        public String applyId;
        @an2("message")
        public String message;
        @an2("productCode")
        public String productCode;
        @an2("status")
        public Boolean status;
    }
}
