/*
 * Holds the latest-version reply: a status code, a message, and a nested data part with the
 * version code, the download url and the update description.
 */
package com.alnora.videoswitchassistant.Bean;

/**
 * 最新版本信息
 */
public class VersionBean {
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
        /**
         * The version code arrives as a string, so comparing it with an integer version code needs
         * a parse.
         */
        private String versionCode;
        private String url;
        private String updateDesc;

        public String getVersionCode() {
            return versionCode;
        }

        public String getUrl() {
            return url;
        }

        public String getUpdateDesc() {
            return updateDesc;
        }
    }
}
