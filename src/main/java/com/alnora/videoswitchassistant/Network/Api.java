package com.alnora.videoswitchassistant.Network;

/**
 * 类描述：接口常量信息
 */

public class Api {
    public static final String BASE_URL = "http://203.0.113.10/";
    public static final String BASE_API = "http://203.0.113.10:60080/";
}
