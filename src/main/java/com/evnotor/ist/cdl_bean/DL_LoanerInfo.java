package com.evnotor.ist.cdl_bean;

/**
 * toString prints the bank card number and name, so treat its output as personal data.
 */
public class DL_LoanerInfo {
    public String name;//用户姓名
    public String qr_code;//二维码
    public String bank_card;//银行卡号
    public String bank_Name;//银行名称

    @Override
    public String toString() {
        return "DL_LoanerInfo{" +
                "bank_Name='" + bank_Name + '\'' +
                ", bank_card='" + bank_card + '\'' +
                ", name='" + name + '\'' +
                ", qr_code='" + qr_code + '\'' +
                '}';
    }
}
