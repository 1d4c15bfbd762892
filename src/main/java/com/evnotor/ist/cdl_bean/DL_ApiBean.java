package com.evnotor.ist.cdl_bean;

import com.google.gson.annotations.SerializedName;

/**
 * One interface entry: the package it belongs to, request and interface URLs, an interface name, a
 * remark and an isEncrypt flag.
 */
public class DL_ApiBean {
    @SerializedName("packageName")
    private String packageName;
    @SerializedName("reqUrl")
    private String reqUrl;
    @SerializedName("interfaceUrl")
    private String interfaceUrl;
    @SerializedName("interfaceName")
    private String interfaceName;
    @SerializedName("remark")
    private String remark;
    /**
     * This is an int flag that stays 0 when not set.
     */
    @SerializedName("isEncrypt")
    private int isEncrypt;

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getInterfaceUrl() {
        return interfaceUrl;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRemark() {
        return remark;
    }

    public String getReqUrl() {
        return reqUrl;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public void setInterfaceUrl(String interfaceUrl) {
        this.interfaceUrl = interfaceUrl;
    }

    public void setIsEncrypt(int isEncrypt) {
        this.isEncrypt = isEncrypt;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReqUrl(String reqUrl) {
        this.reqUrl = reqUrl;
    }

    /**
     * Every field is printed, including both URLs, so logging this shows them in full.
     */
    @Override
    public String toString() {
        return "DL_ApiBean{" +
                "packageName='" + packageName + '\'' +
                ", reqUrl='" + reqUrl + '\'' +
                ", interfaceUrl='" + interfaceUrl + '\'' +
                ", interfaceName='" + interfaceName + '\'' +
                ", remark='" + remark + '\'' +
                ", isEncrypt=" + isEncrypt +
                '}';
    }
}
