package com.evnotor.ist.cdl_bean;

import android.os.Bundle;

import java.io.Serializable;

public class DL_HomePageSwitchBean implements Serializable {
    private Bundle bundle;

    public DL_HomePageSwitchBean(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * When this is false, getBundle returns null.
     */
    public boolean hasBundle() {
        return bundle != null;
    }

}
