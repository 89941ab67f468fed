/*
 * Holds the reply that starts a share-link parsing task: a status code, a message, and a nested
 * data part with the share string and a session id.
 */
package com.alnora.videoswitchassistant.Bean;

/**
 * 分享链接解析任务
 */
public class AnalysisUrl {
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
        private String shareStr;
        private String sessionId;

        public String getShareStr() {
            return shareStr;
        }

        public String getSessionId() {
            return sessionId;
        }
    }
}
