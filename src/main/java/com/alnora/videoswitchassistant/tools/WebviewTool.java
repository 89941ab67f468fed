/*
 * Sets up a WebView for remote pages with JavaScript and DOM storage on, zoom controls on, caching
 * off, and a wide viewport fitted to the screen. It then loads the URL and keeps every followed
 * link inside the same view. The tool object itself is exposed to page scripts under the name
 * android.
 */
package com.alnora.videoswitchassistant.tools;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebviewTool {

    public void initWebView(WebView mWebView, String url) {
        WebSettings webSettings = mWebView.getSettings();
        // Clears what earlier loads cached; with LOAD_NO_CACHE below, every load goes to the
        // network.
        mWebView.clearCache(true);//清除缓存
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 关键点,设置 是支持通过JS打开的新窗口
        //使能缩放手势
        mWebView.getSettings().setSupportZoom(true);
        //使能水平的缩放手势
        mWebView.getSettings().setBuiltInZoomControls(true);
        //使能UI提示
        mWebView.getSettings().setDisplayZoomControls(true);
        //不允许file协议的页面访问任意来源
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);

        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //是否允许数据存储
        webSettings.setDomStorageEnabled(true);
        //是否允许访问本地文件
        webSettings.setAllowFileAccess(true);

        // Together these lay pages out at a wide viewport and zoom out to fit the screen width.
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //加载需要显示的网页
        mWebView.loadUrl(url);
        // 设置不调用系统浏览器，js编写的事件如果需要跳转仍将在此进行跳转
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //这一步使新打开的网页用webView打开
                mWebView.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("--onReceivedSslError", "onReceivedSslError");
                // A page whose certificate fails is not loaded, as the WebView does by default.
                handler.cancel();
            }
        });
        // 添加js交互接口类
        mWebView.addJavascriptInterface(this, "android");
    }

}
