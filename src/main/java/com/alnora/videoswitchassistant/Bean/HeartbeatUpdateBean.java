/*
 * Holds one heartbeat reply of a parsing task: a status code, a message, and a nested data part
 * listing the image addresses parsed so far.
 */
package com.alnora.videoswitchassistant.Bean;

import java.util.List;

/**
 * 解析任务心跳：已解析出的图片地址
 */
public class HeartbeatUpdateBean {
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
        private List<String> imgList;

        public List<String> getImgList() {
            return imgList;
        }
    }
}
