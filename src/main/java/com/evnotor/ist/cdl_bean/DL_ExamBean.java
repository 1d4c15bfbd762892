package com.evnotor.ist.cdl_bean;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Exam page data: one config, a list of notices and a pageType. The questions are nested under
 * cashConfigs, then extInfoJSON, then exam.
 */
public class DL_ExamBean implements Serializable {

    /**
     * This is a single object here, while DL_HomeBean reads the same key as a list.
     */
    @SerializedName("cashConfigs")
    private CashConfigsDTO cashConfigs;
    @SerializedName("cashNoticeInfoResps")
    private List<CashNoticeInfoRespsDTO> cashNoticeInfoResps;
    @SerializedName("pageType")
    private String pageType;

    /**
     * Any link in getCashConfigs().getExtInfoJSON().getExam() can be null when the response leaves
     * it out.
     */
    public CashConfigsDTO getCashConfigs() {
        return cashConfigs;
    }

    public List<CashNoticeInfoRespsDTO> getCashNoticeInfoResps() {
        return cashNoticeInfoResps;
    }

    public String getPageType() {
        return pageType;
    }

    public void setCashConfigs(CashConfigsDTO cashConfigs) {
        this.cashConfigs = cashConfigs;
    }

    public void setCashNoticeInfoResps(List<CashNoticeInfoRespsDTO> cashNoticeInfoResps) {
        this.cashNoticeInfoResps = cashNoticeInfoResps;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Nested types implement Serializable so that Java serialization of the outer bean can reach
     * every field.
     */
    public static class CashConfigsDTO implements Serializable{
        @SerializedName("configKey")
        private String configKey;
        @SerializedName("configRemark")
        private String configRemark;
        @SerializedName("configType")
        private String configType;
        @SerializedName("configValue")
        private String configValue;
        /**
         * Here the extra info is a structured object, while configValue stays a plain string.
         */
        @SerializedName("extInfoJSON")
        private ExtInfoJSONDTO extInfoJSON;

        public String getConfigKey() {
            return configKey;
        }

        public String getConfigRemark() {
            return configRemark;
        }

        public String getConfigType() {
            return configType;
        }

        public String getConfigValue() {
            return configValue;
        }

        public ExtInfoJSONDTO getExtInfoJSON() {
            return extInfoJSON;
        }

        public void setConfigKey(String configKey) {
            this.configKey = configKey;
        }

        public void setConfigRemark(String configRemark) {
            this.configRemark = configRemark;
        }

        public void setConfigType(String configType) {
            this.configType = configType;
        }

        public void setConfigValue(String configValue) {
            this.configValue = configValue;
        }

        public void setExtInfoJSON(ExtInfoJSONDTO extInfoJSON) {
            this.extInfoJSON = extInfoJSON;
        }

        public static class ExtInfoJSONDTO implements Serializable{
            @SerializedName("exam")
            private List<ExamDTO> exam;

            public List<ExamDTO> getExam() {
                return exam;
            }

            public void setExam(List<ExamDTO> exam) {
                this.exam = exam;
            }

            /**
             * One question with a title and up to four options. Keys "A" to "D" fill optionA to
             * optionD, and options that are missing stay null.
             */
            public static class ExamDTO implements Serializable {
                @SerializedName("title")
                private String title;
                @SerializedName("A")
                private String optionA;
                @SerializedName("B")
                private String optionB;
                @SerializedName("C")
                private String optionC;
                @SerializedName("D")
                private String optionD;


                /**
                 * The accessors use the key letters (getA, setA), not the field names.
                 */
                public String getA() {
                    return optionA;
                }

                public String getB() {
                    return optionB;
                }

                public String getC() {
                    return optionC;
                }

                public String getD() {
                    return optionD;
                }

                public String getTitle() {
                    return title;
                }

                public void setA(String optionA) {
                    this.optionA = optionA;
                }

                public void setB(String optionB) {
                    this.optionB = optionB;
                }

                public void setC(String optionC) {
                    this.optionC = optionC;
                }

                public void setD(String optionD) {
                    this.optionD = optionD;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }

    /**
     * This has the same three keys as DL_HomeBean.CashNoticeInfoRespsDTO but is a separate type
     * with private fields.
     */
    public static class CashNoticeInfoRespsDTO implements Serializable {
        @SerializedName("extInfo")
        private String extInfo;
        @SerializedName("noticeType")
        private String noticeType;
        @SerializedName("noticeValue")
        private String noticeValue;


        public String getExtInfo() {
            return extInfo;
        }

        public String getNoticeType() {
            return noticeType;
        }

        public String getNoticeValue() {
            return noticeValue;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }

        public void setNoticeType(String noticeType) {
            this.noticeType = noticeType;
        }

        public void setNoticeValue(String noticeValue) {
            this.noticeValue = noticeValue;
        }
    }
}
