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
        ContactBean copy = new ContactBean();

        copy.name = bean.name;
        copy.phone = bean.phone;
        copy.note = bean.note;
        copy.lastUpdateTime = bean.lastUpdateTime;
        copy.lastContactTime = bean.lastContactTime;
        copy.contactTimes = bean.contactTimes;
        return copy;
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
