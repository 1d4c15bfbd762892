package com.evnotor.ist.cdl_bean;

import java.io.Serializable;

/**
 * Personal details and two contacts (a parent and a friend), all held as plain strings.
 */
public class DL_AuthBaseUserBean implements Serializable {
    public String name;//姓名
    public String idCardNumber;//身份证号码
    public String sex;//性别
    public String educational;//学历
    public String marriage;//婚姻状况
    public String children;//子女情况
    public String address;//联系地址
    public String residence;//居住地址
    public String email;//电子邮件
    public String parentName;//父母联系人
    public String parentPhoneNumber;//父母联系方式
    public String friendName;//朋友联系人
    public String friendPhoneNumber;//朋友联系方式

    /**
     * Every field except email is printed, including the ID card number and contact phone numbers.
     */
    @Override
    public String toString() {
        return "DL_AuthBaseUserBean{" +
                "name='" + name + '\'' +
                ", idCardNumber='" + idCardNumber + '\'' +
                ", sex='" + sex + '\'' +
                ", educational='" + educational + '\'' +
                ", marriage='" + marriage + '\'' +
                ", children='" + children + '\'' +
                ", address='" + address + '\'' +
                ", residence='" + residence + '\'' +
                ", parentName='" + parentName + '\'' +
                ", parentPhoneNumber='" + parentPhoneNumber + '\'' +
                ", friendName='" + friendName + '\'' +
                ", friendPhoneNumber='" + friendPhoneNumber + '\'' +
                '}';
    }
}
