/*
 * Holds an order query reply. The activation code sits two levels down, at
 * getData().getActivationCode().getActivationCode(), and each level stays null when its field was
 * never set, so a caller has to check every step.
 */
package com.alnora.videoswitchassistant.Bean;

/**
 * 订单查询结果：支付成功后带激活码
 */
public class QueryOrderBean {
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
        private ActivationCodeDTO activationCode;

        public ActivationCodeDTO getActivationCode() {
            return activationCode;
        }

        public static class ActivationCodeDTO {
            private String activationCode;

            public String getActivationCode() {
                return activationCode;
            }
        }
    }
}
