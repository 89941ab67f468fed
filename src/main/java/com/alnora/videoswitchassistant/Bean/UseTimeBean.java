/*
 * Holds a plain server reply with only a status code and a message.
 */
package com.alnora.videoswitchassistant.Bean;

/**
 * 分享链接与使用时间
 */
public class UseTimeBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
