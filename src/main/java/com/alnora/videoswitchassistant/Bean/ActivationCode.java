/*
 * Holds the server reply to an activation code check. It carries a status code, a message, and a
 * nested data part with the code string and its deadline as a long. The class has getters only.
 */
package com.alnora.videoswitchassistant.Bean;

/**
 * 激活码校验结果
 */
public class ActivationCode {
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
        private String activationCode;
        private long deadline;

        public String getActivationCode() {
            return activationCode;
        }

        public long getDeadline() {
            return deadline;
        }
    }
}
