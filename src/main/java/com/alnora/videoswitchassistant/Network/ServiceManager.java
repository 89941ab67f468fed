/*
 * Builds the app's single Retrofit instance over one OkHttp client and hands out ApiService
 * proxies through create. Every call passes an application interceptor that logs the method, URL,
 * request body and up to 1 MiB of the response via GetLog. A network interceptor rewrites response
 * caching headers for the on-disk cache. The client is built when the instance is made and needs
 * BaseActivity's static context, so getInstance must only be called after some screen's onCreate.
 */
package com.alnora.videoswitchassistant.Network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Message;

import com.google.gson.Gson;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.tools.GetLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceManager {
    private static ServiceManager mServiceManager;
    private static ServiceManager mServiceManager2;
    Gson gson = new Gson();
    private Retrofit retrofit;
    int DEFAULT_OUT_TIME = 10;
    /**
     * Connect, read and write timeouts are each 330 seconds; the response cache lives in the
     * external cache directory and is capped at 400 MiB (400 * 1024 * 1024 bytes).
     */
    OkHttpClient client = new OkHttpClient.Builder().connectTimeout( 330, TimeUnit.SECONDS ).readTimeout( 330, TimeUnit.SECONDS ).writeTimeout( 330, TimeUnit.SECONDS )
            //设置缓存目录...
            .cache( new Cache( BaseActivity.getContext().getExternalCacheDir(), 400 * 1024 * 1024 ) ).addNetworkInterceptor( new ResponseCacheInterceptor() ).addInterceptor( new Interceptor() {
                @Override  //应用拦截器
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request().newBuilder().build();
                    Response response = chain.proceed( request );
                    printLog( request, response );
                    if (response.code() != 200) {
                        final Message message = new Message();
                        message.obj = response.code();
                        message.what = 0;
                        response.body().close();
                    }
                    return response;
                }
            } ).build();


    /**
     * Uses Gson to turn JSON into the bean types and allows RxJava 2 return types in addition to
     * Call.
     */
    private ServiceManager(String baseurl) {
        retrofit = new Retrofit.Builder().client( client ).baseUrl( baseurl ).addConverterFactory( GsonConverterFactory.create() ).addCallAdapterFactory( RxJava2CallAdapterFactory.create() ).build();
    }

    static class ResponseCacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            final Request request = chain.request();
            Response originalResponse = chain.proceed( request );
            //清除头信息，并把响应的缓存策略改为FORCE_CACHE
            return originalResponse.newBuilder().removeHeader( "Pragma" ).removeHeader( "Cache-Control" )
                    .addHeader( "Cache-Control",
                            CacheControl.FORCE_CACHE.toString()
                    )
                    .build();
        }
    }

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) BaseActivity.getContext().getSystemService( Context.CONNECTIVITY_SERVICE );
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    public static ServiceManager getInstance() {
        // Created lazily on the first call with the base from Api.getBaseApi, so the
        // videoswitch.api property must be set before that first call to take effect.
        if (mServiceManager == null) {
            mServiceManager = new ServiceManager( Api.getBaseApi() );
            mServiceManager.create( ApiService.class );
        }
        return mServiceManager;
    }


    /**
     * 打印接口访问日志
     */
    private void printLog(Request request, Response response) {
        StringBuilder stringBuffer = new StringBuilder();
        stringBuffer.append( " <---> " + "Method：" + request.method() );
        //打印请求地址
        stringBuffer.append( "\n" + "URL：" + request.url() );
        stringBuffer.append( "\n" + "请求参数：" );
        //打印请求参数
        try {
            stringBuffer.append( bodyToString( request.body() ) );
        } catch (IOException e) {
            stringBuffer.append( "请求参数解析失败" );
        }
        //打印返回结果
        stringBuffer.append( "\n" + "返回结果：" );
        try {
            // peekBody copies up to 1 MiB without consuming the body, so the Gson converter can
            // still read the full response afterwards.
            stringBuffer.append( response.peekBody( 1024 * 1024 ).string() );

        } catch (Exception e) {
            stringBuffer.append( "返回结果解析失败" );
        }
        GetLog.getLog( stringBuffer.toString() );
    }

    /**
     * Serializes the body into an okio buffer and reads it back as UTF-8; a request with no body,
     * such as the GET calls, logs as an empty string.
     */
    private String bodyToString(final RequestBody request) throws IOException {
        final Buffer buffer = new Buffer();
        if (request != null) {
            request.writeTo( buffer );
            return buffer.readUtf8();
        } else {
            return "";
        }
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create( service );
    }

}
