package com.alnora.videoswitchassistant.Network;

import com.alnora.videoswitchassistant.Bean.ActivationCode;
import com.alnora.videoswitchassistant.Bean.AnalysisUrl;
import com.alnora.videoswitchassistant.Bean.Feedback;
import com.alnora.videoswitchassistant.Bean.HeartbeatUpdateBean;
import com.alnora.videoswitchassistant.Bean.PayBean;
import com.alnora.videoswitchassistant.Bean.PriceBean;
import com.alnora.videoswitchassistant.Bean.QueryOrderBean;
import com.alnora.videoswitchassistant.Bean.UseTimeBean;
import com.alnora.videoswitchassistant.Bean.VersionBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 类描述：接口api的集合
 */

public interface ApiService {

    //客户端心跳检测接口
    @GET("api-spider/v2/spider/1.0/heartbeatUpdate")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<HeartbeatUpdateBean> heartbeatUpdate(@Query("sessionId") String sessionId);

    //解析出短视频地址
    @GET("api-spider/v2/spider/1.0/analysisUrl")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<AnalysisUrl> analysisUrl(@Query("shareStr") String shareStr);

    //反馈
    @POST("api-spider/v1/feedback/1.0/submitFeedback")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<Feedback> submitFeedback(@Body RequestBody jsonString);

    //生成支付参数
    @GET("api-spider/payController/pay")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<PayBean> getPay(@Query("vipType") String vipType, @Query("androidId") String androidId);

    //订单查询
    @GET("api-spider/payController/queryOrder")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<QueryOrderBean> queryOrder(@Query("out_trade_no") String out_trade_no);

    //版本更新
    @GET("api-spider/v1/checkUpdate/1.0/checkUpdate")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<VersionBean> checkUpdate();

    //获取分享链接和更新时间戳
    @GET("api-spider/appshare/getUseTime")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<UseTimeBean> getUseTime(@Query("createSharing") String createSharing, @Query("timeStamp") Long timeStamp);

    //生成分享链接
    @POST("api-spider/appshare/createSharing")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<Feedback> createSharing(@Body RequestBody jsonString);

    //查询激活码
    @POST("api-spider/activationController/verificationCode")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<ActivationCode> verificationActivationCode(@Body RequestBody jsonString);

    //查询激活码价格
    @GET("api-spider/activationController/getPrice")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<PriceBean> getPrice();

}
