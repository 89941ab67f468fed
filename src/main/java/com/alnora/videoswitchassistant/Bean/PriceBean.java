/*
 * Holds the membership price list reply: a status code, a message, and a nested list in which each
 * entry has a VIP type as an int and a total price as a string.
 */
package com.alnora.videoswitchassistant.Bean;

import java.util.List;

/**
 * 会员价格列表
 */
public class PriceBean {
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<PricesDTO> prices;

        public List<PricesDTO> getPrices() {
            return prices;
        }

        public static class PricesDTO {
            private int vipType;
            /**
             * The price stays a string exactly as received, so any arithmetic on it needs a parse
             * first.
             */
            private String totalPrice;

            public int getVipType() {
                return vipType;
            }

            public String getTotalPrice() {
                return totalPrice;
            }
        }
    }
}
