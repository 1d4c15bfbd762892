package com.stx.xhb.androidx.entity;

/**
 * Stand-in for the banner library's item type (XBanner's banner item, not served by the
 * registries here): a banner item is whatever gives the banner the URL or resource to show.
 */
public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
