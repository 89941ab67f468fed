/*
 * Holds the reply to a payment order request: a status code, a message, and a nested data part
 * with the out trade number and the order string for the payment call.
 */
package com.alnora.videoswitchassistant.Bean;

/**
 * 支付宝支付参数
 */
public class PayBean {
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
        private String outTradeNo;
        private String orderStr;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getOrderStr() {
            return orderStr;
        }
    }
}
