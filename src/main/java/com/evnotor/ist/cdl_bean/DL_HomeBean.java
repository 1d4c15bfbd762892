package com.evnotor.ist.cdl_bean;

import java.util.ArrayList;

import unnamed.an2;
import unnamed.n4;

/**
 * Unlike most beans here, this one and its nested types do not implement Serializable.
 */
public class DL_HomeBean {
    /**
     * topConfig has no an2 annotation, unlike the fields below.
     */
    public n4<String, String> topConfig;


    //banner
    @an2("cashBannerResps")
    public ArrayList<CashBannerRespsDTO> cashBannerResps;
    /**
     * This is a list here, while DL_ExamBean holds cashConfigs as one object.
     */
    @an2("cashConfigs")
    public ArrayList<CashConfigsDTO> cashConfigs;
    //首页通知
    @an2("cashNoticeInfoResps")
    public ArrayList<CashNoticeInfoRespsDTO> cashNoticeInfoResps;

    public static class CashBannerRespsDTO {
        @an2("bannerName")
        public String bannerName;
        @an2("bannerType")
        public String bannerType;
        @an2("bannerUrl")
        public String bannerUrl;
        @an2("linkUrl")
        public String linkUrl;
    }

    public static class CashConfigsDTO {
        @an2("configKey")
        public String configKey;
        @an2("configRemark")
        public String configRemark;
        @an2("configType")
        public String configType;
        @an2("configValue")
        public String configValue;
    }

    public static class CashNoticeInfoRespsDTO {
        @an2("extInfo")
        public String extInfo;
        @an2("noticeType")
        public String noticeType;
        @an2("noticeValue")
        public String noticeValue;
    }
}
