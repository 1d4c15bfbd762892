package com.evnotor.ist.cdl_bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConfirmBean implements Serializable {

    @SerializedName("orders")
    public List<OrdersDTO> orders;
    @SerializedName("userId")
    public String userId;

    /**
     * status is a boxed Boolean and may be null, so unboxing it directly can throw.
     */
    public static class OrdersDTO implements Serializable {
        @SerializedName("applyId")
        public String applyId;
        @SerializedName("message")
        public String message;
        @SerializedName("productCode")
        public String productCode;
        @SerializedName("status")
        public Boolean status;
    }
}
