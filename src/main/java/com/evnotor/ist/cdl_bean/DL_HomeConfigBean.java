package com.evnotor.ist.cdl_bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One config entry with two optional extras: a list of code, desc and name items, and an object
 * holding a home product list.
 */
public class DL_HomeConfigBean implements Serializable {

    public String configKey;
    public String configRemark;
    public String configType;
    public String configValue;
    public List<ExtInfoArrBean> extInfoArr;
    public ExtInfoJSONDTO extInfoJSON;


    public static class ExtInfoArrBean implements Serializable {
        public String code;
        public String desc;
        public String name;

        /**
         * Returns only name, so text rendering shows just the name.
         */
        @Override
        public String toString() {
            return name;
        }
    }

    public static class ExtInfoJSONDTO implements Serializable {
        /**
         * homeList is null when the JSON has no such entry.
         */
        private ArrayList<HomeListDTO> homeList;

        public ArrayList<HomeListDTO> getHomeList() {
            return homeList;
        }

        public void setHomeList(ArrayList<HomeListDTO> homeList) {
            this.homeList = homeList;
        }

        /**
         * money, tenor and bunga are strings exactly as received. Parse them before doing any
         * arithmetic.
         */
        public static class HomeListDTO implements Serializable {

            private String icon;
            private String name;
            private String money;
            private String tenor;
            private String bunga;

            public String getBunga() {
                return bunga;
            }

            public String getIcon() {
                return icon;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getTenor() {
                return tenor;
            }

            public void setBunga(String bunga) {
                this.bunga = bunga;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTenor(String tenor) {
                this.tenor = tenor;
            }

            @Override
            public String toString() {
                return "HomeListDTO{" +
                        "icon='" + icon + '\'' +
                        ", name='" + name + '\'' +
                        ", money='" + money + '\'' +
                        ", tenor='" + tenor + '\'' +
                        ", bunga='" + bunga + '\'' +
                        '}';
            }
        }
    }
}
