package com.evnotor.ist.cdl_bean;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import androidx.collection.ArrayMap;

/**
 * Unlike most beans here, this one and its nested types do not implement Serializable.
 */
public class DL_HomeBean {
    /**
     * topConfig has no SerializedName annotation, unlike the fields below.
     */
    public ArrayMap<String, String> topConfig;


    //banner
    @SerializedName("cashBannerResps")
    public ArrayList<CashBannerRespsDTO> cashBannerResps;
    /**
     * This is a list here, while DL_ExamBean holds cashConfigs as one object.
     */
    @SerializedName("cashConfigs")
    public ArrayList<CashConfigsDTO> cashConfigs;
    //首页通知
    @SerializedName("cashNoticeInfoResps")
    public ArrayList<CashNoticeInfoRespsDTO> cashNoticeInfoResps;

    public static class CashBannerRespsDTO {
        @SerializedName("bannerName")
        public String bannerName;
        @SerializedName("bannerType")
        public String bannerType;
        @SerializedName("bannerUrl")
        public String bannerUrl;
        @SerializedName("linkUrl")
        public String linkUrl;
    }

    public static class CashConfigsDTO {
        @SerializedName("configKey")
        public String configKey;
        @SerializedName("configRemark")
        public String configRemark;
        @SerializedName("configType")
        public String configType;
        @SerializedName("configValue")
        public String configValue;
    }

    public static class CashNoticeInfoRespsDTO {
        @SerializedName("extInfo")
        public String extInfo;
        @SerializedName("noticeType")
        public String noticeType;
        @SerializedName("noticeValue")
        public String noticeValue;
    }
}
