/*
 * Lets the user buy or activate a membership: it loads plan prices, shows the stored activation
 * code and expiry, and verifies codes. A purchase runs in a chain: payV2 fetches an order for the
 * chosen vipType and device ANDROID_ID, and stores outTradeNo. payToZhiFuBao then runs the Alipay
 * PayTask on a worker thread and hands the result to mHandler. On status "9000" it calls
 * queryOrder, which writes the bought activation code into the input field and calls activateCode.
 * activateCode reads that field, so it must be filled before the call; on success it saves the
 * code and deadline to SharedPreferences and sets Constant.isVip.
 */
package com.alnora.videoswitchassistant.Activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.Bean.ActivationCode;
import com.alnora.videoswitchassistant.Bean.AuthResult;
import com.alnora.videoswitchassistant.Bean.PayBean;
import com.alnora.videoswitchassistant.Bean.PayResult;
import com.alnora.videoswitchassistant.Bean.PriceBean;
import com.alnora.videoswitchassistant.Bean.QueryOrderBean;
import com.alnora.videoswitchassistant.Network.ApiService;
import com.alnora.videoswitchassistant.Network.ServiceManager;
import com.alnora.videoswitchassistant.View.VipSubscriptionDialog;
import com.alnora.videoswitchassistant.databinding.ActivitySubscriptionVipBinding;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.GetLog;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;
import com.alnora.videoswitchassistant.tools.SystemUtil;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;
import com.alnora.videoswitchassistant.tools.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriptionVipActivity extends BaseActivity {
    ActivitySubscriptionVipBinding activitySubscriptionVipBinding;
    /**
     * Starts as the stored deadline number in text form and is replaced by its formatted date for
     * display. After a successful activation it holds the newly formatted deadline.
     */
    String vip_time = "";
    int vipType = 1;//vip类型 1是一个月，4是一年，5是永久
    /**
     * These three values are the ones setVipType's switch matches as literals 1, 4 and 5, so
     * changing one here means changing the switch too.
     */
    final int monthly = 1;
    final int Year = 4;
    final int Permanent = 5;
    /**
     * Written by payV2 when an order is created and read by queryOrder after a successful payment.
     * A second purchase overwrites it.
     */
    String outTradeNo = "";

    @Override
    protected View getContentView() {
        activitySubscriptionVipBinding = ActivitySubscriptionVipBinding.inflate(getLayoutInflater());
        return activitySubscriptionVipBinding.getRoot();
    }

    @Override
    protected void initData() {

        // Prices load asynchronously, so the price labels stay unchanged until the reply arrives.
        getPrice();

        String activationCode = SharedPreferencesHelp.getValue(getContext(), Constant.ACTIVATION_CODE);
        activitySubscriptionVipBinding.edActivationCode.setText(activationCode);

        vip_time = SharedPreferencesHelp.getValue(SubscriptionVipActivity.this, Constant.VIP_TIME);
        // A non-empty stored value is the deadline saved by activateCode as
        // ac.getData().getDeadline() + "", so Long.parseLong reads back the same number.
        if (!vip_time.equals("")) {
            vip_time = UIUtils.dateFormat((Long.parseLong(vip_time)));
            activitySubscriptionVipBinding.vipTime.setText("会员到期:" + vip_time);

        }
        activitySubscriptionVipBinding.vipType1.setOnClickListener((view) -> {
            setVipType(monthly);
        });
        activitySubscriptionVipBinding.vipType2.setOnClickListener((view) -> {
            setVipType(Year);
        });
        activitySubscriptionVipBinding.vipType3.setOnClickListener((view) -> {
            setVipType(Permanent);
        });

        activitySubscriptionVipBinding.buyVip.setOnClickListener((view) -> {

            payV2();
        });

        activitySubscriptionVipBinding.contactDeveloper.setOnClickListener((view) -> {
            ToActivityUtil.toNextActivity(FeedBackActivity.class);
        });
        activitySubscriptionVipBinding.verification.setOnClickListener((view) -> {
            activateCode();
        });
        activitySubscriptionVipBinding.vipAgreement.setOnClickListener((view) ->{
            VipSubscriptionDialog vipSubscriptionDialog = new VipSubscriptionDialog(SubscriptionVipActivity.this);
            vipSubscriptionDialog.show();
        });
    }

    private void queryOrder() {
        ServiceManager.getInstance().create(ApiService.class).queryOrder(outTradeNo).enqueue(new Callback<QueryOrderBean>() {
            @Override
            public void onResponse(Call<QueryOrderBean> call, Response<QueryOrderBean> response) {
                QueryOrderBean queryOrderBean = response.body();
                // A 200 here means the order was paid; the activation code tied to the order is
                // placed in the input field so activateCode sends it.
                if (queryOrderBean.getCode() == 200) {
                    Constant.isVip = true;
                    activitySubscriptionVipBinding.edActivationCode.setText(queryOrderBean.getData().getActivationCode().getActivationCode());
                    activateCode();
                }

            }

            @Override
            public void onFailure(Call<QueryOrderBean> call, Throwable t) {

            }
        });

    }

    /**
     * Builds a JSON body from a string map holding the device ANDROID_ID, the code in the input
     * field, and app and device details, then sends it for verification.
     */
    private void activateCode() {
        String androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);

        Map<String, String> json = new HashMap<>();//创建一个HashMap的对象map
        json.put("androidId", androidId);//调用put方法，传入key, value
        json.put("activationCode", activitySubscriptionVipBinding.edActivationCode.getText().toString());
        json.put("versionCode", SystemUtil.getAppVersionCode(this) + "");
        json.put("model", SystemUtil.getSystemModel());
        json.put("brand", SystemUtil.getDeviceBrand());
        json.put("appVersion", SystemUtil.getAppVersionName(this));

        Gson gson = new Gson();
        String s = gson.toJson(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        ServiceManager.getInstance().create(ApiService.class).verificationActivationCode(body).enqueue(new Callback<ActivationCode>() {
            @Override
            public void onResponse(Call<ActivationCode> call, Response<ActivationCode> response) {
                if (response.isSuccessful()) {
                    ActivationCode ac = response.body();
                    // Only a 200 reply updates the shown expiry and persists both the code and the
                    // deadline. Any other code sets isVip to false and saves nothing.
                    if (ac.getCode() == 200) {
                        Constant.isVip = true;
                        vip_time = UIUtils.dateFormat(ac.getData().getDeadline());
                        activitySubscriptionVipBinding.vipTime.setText("会员到期:" + vip_time);

                        SharedPreferencesHelp.setValue(getContext(), Constant.ACTIVATION_CODE, ac.getData().getActivationCode());
                        SharedPreferencesHelp.setValue(getContext(), Constant.VIP_TIME, ac.getData().getDeadline() + "");

                    } else {
                        Constant.isVip = false;
                    }
                    // The server message is shown for success and failure alike.
                    toast(ac.getMsg());
                }
            }
            @Override
            public void onFailure(Call<ActivationCode> call, Throwable t) {

            }
        });

    }

    private void getPrice() {
        ServiceManager.getInstance().create(ApiService.class).getPrice().enqueue(new Callback<PriceBean>() {
            @Override
            public void onResponse(Call<PriceBean> call, Response<PriceBean> response) {
                if (response.isSuccessful()) {
                    PriceBean priceBean = response.body();
                    // The list must hold at least five entries. Index = vipType - 1 gives 1 → 0
                    // (month), 4 → 3 (year) and 5 → 4 (permanent).
                    List<PriceBean.DataDTO.PricesDTO> pricesDTOList = priceBean.getData().getPrices();
                 activitySubscriptionVipBinding.totalPrice1.setText("¥" + pricesDTOList.get(0).getTotalPrice());//一个月价格
                 activitySubscriptionVipBinding.totalPrice4.setText("¥" + pricesDTOList.get(3).getTotalPrice());//一年价格
                 activitySubscriptionVipBinding.totalPrice5.setText("¥" + pricesDTOList.get(4).getTotalPrice());//永久价格
                }
            }

            @Override
            public void onFailure(Call<PriceBean> call, Throwable t) {
                GetLog.getLog("链接错误" + t.getMessage());
            }
        });
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.myLooper()) {

        @SuppressWarnings("unused")
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("支付成功");
                        GetLog.getLog("支付成功");
                        queryOrder();

                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    } else {
                        // 其他状态值则为授权失败
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void payV2() {
        String androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The plan type is sent as text, e.g. "4" for a year. The chosen plan is taken from
        // vipType at click time.
        ServiceManager.getInstance().create(ApiService.class).getPay("" + vipType, androidId).enqueue(new Callback<PayBean>() {
            @Override
            public void onResponse(Call<PayBean> call, Response<PayBean> response) {
                if (response.isSuccessful()) {
                    PayBean payBean = response.body();
                    if (payBean.getCode() == 200) {
                        // outTradeNo is stored before the payment starts, so queryOrder later asks
                        // about this order.
                        outTradeNo=payBean.getData().getOutTradeNo();
                        payToZhiFuBao(payBean.getData().getOrderStr());
                    }


                }

            }

            @Override
            public void onFailure(Call<PayBean> call, Throwable t) {

            }
        });
    }

    private void payToZhiFuBao(String orderStr) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(SubscriptionVipActivity.this);
            // payV2 blocks until the payment finishes, which is why it runs on a separate thread.
            // The result map travels to the handler as msg.obj.
            Map<String, String> result = alipay.payV2(orderStr, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }

    /**
     * All three buttons are cleared first, so at most one stays checked. A value other than 1, 4
     * or 5 is still stored in vipType but leaves every button unchecked.
     */
    private void setVipType(int i) {
        vipType = i;
        activitySubscriptionVipBinding.vipRadioButton1.setChecked(false);
        activitySubscriptionVipBinding.vipRadioButton2.setChecked(false);
        activitySubscriptionVipBinding.vipRadioButton3.setChecked(false);
        switch (i) {

            case 1:
                activitySubscriptionVipBinding.vipRadioButton1.setChecked(true);
                break;
            case 4:
                activitySubscriptionVipBinding.vipRadioButton2.setChecked(true);
                break;
            case 5:
                activitySubscriptionVipBinding.vipRadioButton3.setChecked(true);
                break;
        }

    }

}
