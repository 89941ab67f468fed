/*
 * Holds the server root addresses; ServiceManager builds its Retrofit client on getBaseApi, so a
 * set videoswitch.api property overrides BASE_API.
 */
package com.alnora.videoswitchassistant.Network;

/**
 * 类描述：接口常量信息
 */

public class Api {
    public static final String BASE_URL = "http://203.0.113.10/";
    public static final String BASE_API = "http://203.0.113.10:60080/";

    //系统属性 videoswitch.api 可指向其它服务器（如本机的测试服务器）
    public static String getBaseApi() {
        return System.getProperty("videoswitch.api", BASE_API);
    }
}
