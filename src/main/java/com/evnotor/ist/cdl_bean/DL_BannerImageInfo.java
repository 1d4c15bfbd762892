package com.evnotor.ist.cdl_bean;

import java.io.Serializable;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class DL_BannerImageInfo extends SimpleBannerInfo implements Serializable {
    private String bannerRes;

    public DL_BannerImageInfo(String bannerRes) {
        this.bannerRes = bannerRes;
    }

    /**
     * Returns the string given to the constructor unchanged.
     */
    @Override
    public String getXBannerUrl() {
        return bannerRes;
    }
}
