/*
 * Holds the server reply to a feedback submission; FeedBackActivity treats code 200 as success.
 */
package com.alnora.videoswitchassistant.Bean;

/**
 * 反馈提交结果
 */
public class Feedback {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
