package com.evnotor.ist.cdl_bean;

import java.io.Serializable;

public class ContactBean implements Serializable {
    public String name;
    public String phone;
    public String note;
    public long lastUpdateTime, lastContactTime;
    public int contactTimes;

    /**
     * Copies the fields of bean, not of this, into a new object. The receiver is never read, and
     * the strings are shared.
     */
    public ContactBean copy(ContactBean bean) {
        ContactBean bean1 = new ContactBean();

        bean1.name = bean.name;
        bean1.phone = bean.phone;
        bean1.note = bean.note;
        bean1.lastUpdateTime = bean.lastUpdateTime;
        bean1.lastContactTime = bean.lastContactTime;
        bean1.contactTimes = bean.contactTimes;
        return bean1;
    }

    @Override
    public String toString() {
        return "ContactBean{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", note='" + note + '\'' +
                ", lastUpdateTime=" + lastUpdateTime +
                ", lastContactTime=" + lastContactTime +
                ", contactTimes=" + contactTimes +
                '}';
    }
}
