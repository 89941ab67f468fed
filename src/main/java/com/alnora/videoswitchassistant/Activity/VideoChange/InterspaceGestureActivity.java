/*
 * Main settings screen for camera-based gestures that drive video switching. loadConfig reads the
 * gesture codes, hand, follow flag and VIP status from preferences into fields, and setGestureText
 * pushes those fields to MediapipeHelp and FaceLandmarkerHelper and shows them as labels. Config
 * dialogs change single fields and refresh through the same path. The main switch starts or stops
 * recognition through ServiceHelp, but only while the assist service is on and camera permission
 * is granted, and it briefly shows a loading dialog. Changing the hand or opening the custom
 * screen turns the switch off first.
 */
package com.alnora.videoswitchassistant.Activity.VideoChange;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alnora.videoswitchassistant.Activity.AssistHelp.AssistHelpActivity;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.View.AssisTipDialog;
import com.alnora.videoswitchassistant.View.ConfigFastGestureDialog;
import com.alnora.videoswitchassistant.View.ConfigGestureDialog;
import com.alnora.videoswitchassistant.View.LoadingDialog;
import com.alnora.videoswitchassistant.View.PopupWindowTips;
import com.alnora.videoswitchassistant.databinding.ActivityInterspaceGestureBinding;
import com.alnora.videoswitchassistant.service.MyTouchHelperService;
import com.alnora.videoswitchassistant.tools.CheckUseTime;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.FaceLandmarkerHelper;
import com.alnora.videoswitchassistant.tools.MediapipeHelp;
import com.alnora.videoswitchassistant.tools.ServiceHelp;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;
import com.alnora.videoswitchassistant.tools.ToActivityUtil;
import com.alnora.videoswitchassistant.tools.UIUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class InterspaceGestureActivity extends BaseActivity {

    /**
     * Request code matched in onRequestPermissionsResult to pick out the camera request.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    ActivityInterspaceGestureBinding activityInterspaceGestureBinding;
    PopupWindowTips popupWindowTips;
    private Dialog mDialog;
    //是否是vip用户
    boolean isvip = false;
    //手势检测类型 与switch中对应
    int downConfig = 0;
    /**
     * Gesture codes use the same numbering as gestureConfigText, where 0 means off.
     */
    int upConfig = 0;
    /**
     * The fast, like and comment codes are only treated as zero or non-zero when shown.
     */
    int fastConfig = 0;
    int likeConfig = 0;
    /**
     * Is 1 when the follow option is on and 0 otherwise, and is mirrored into MyTouchHelperService
     * when it exists.
     */
    int follow_dy = 0;

    int commentConfig = 0;
    //最近一次使用的手 int类型
    int settingHand = 0;
    //vip设置项
    int[] vipConfig = {3, 4, 6, 7, 8, 9};

    /**
     * Its only job is to close the loading dialog after the delayed message sent when the switch
     * toggles.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoadingDialog.closeDialog(mDialog);

        }
    };

    @Override
    protected View getContentView() {
        activityInterspaceGestureBinding = ActivityInterspaceGestureBinding.inflate(getLayoutInflater());
        return activityInterspaceGestureBinding.getRoot();
    }


    @Override
    protected void onResume() {
        super.onResume();
        setActivity(this);
        // Reloaded on every resume so that changes made on the custom screen or by VIP expiry are
        // applied.
        loadConfig();

        //获取辅助服务状态
        boolean status = ServiceHelp.getAssistStatus();
        if (status) {
            activityInterspaceGestureBinding.interspaceGesture.setVisibility(View.GONE);
        } else {
            activityInterspaceGestureBinding.interspaceGesture.setVisibility(View.VISIBLE);
            // Unchecking fires the followDy listener with false, but with assist off nothing is
            // saved, so only the UI changes.
            activityInterspaceGestureBinding.followDy.setChecked(false);
            activityInterspaceGestureBinding.interspaceGesture.setOnClickListener(v -> {
                ToActivityUtil.toNextActivity(AssistHelpActivity.class);

            });
        }

    }

    private void showAssisTipDialog() {
        new AssisTipDialog(this).show();
    }

    /**
     * Reads all settings into fields, downgrades VIP-only gestures for non-VIP users, then
     * refreshes the labels and detectors.
     */
    private void loadConfig() {
        try {
            //是否是VIP用户
            isvip = CheckUseTime.checkVipTime(this);


            upConfig = SharedPreferencesHelp.getIntValue(this, Constant.GESTURE_UP_CONFIG);
            //非高级用户使用高级功能的手势,保存为向上滑动
            if (!isvip && Arrays.binarySearch(vipConfig, upConfig) >= 0) {
                upConfig = 1;
                SharedPreferencesHelp.setIntValue(this, Constant.GESTURE_UP_CONFIG, upConfig);
            }

            downConfig = SharedPreferencesHelp.getIntValue(this, Constant.GESTURE_DOWN_CONFIG);
            //非高级用户使用高级功能的手势,保存为向下滑动
            if (!isvip && Arrays.binarySearch(vipConfig, downConfig) >= 0) {
                // Down falls back to code 2 for the same reason that up falls back to 1.
                downConfig = 2;
                SharedPreferencesHelp.setIntValue(this, Constant.GESTURE_DOWN_CONFIG, downConfig);
            }

            // These three codes are not checked against vipConfig.
            fastConfig = SharedPreferencesHelp.getIntValue(this, Constant.GESTURE_FAST_CONFIG);
            likeConfig = SharedPreferencesHelp.getIntValue(this, Constant.GESTURE_LIKE_CONFIG);
            commentConfig = SharedPreferencesHelp.getIntValue(this, Constant.GESTURE_OPEN_COMMENT_CONFIG);
            settingHand = SharedPreferencesHelp.getIntValue(this, Constant.SETTING_HAND);
            follow_dy = SharedPreferencesHelp.getIntValue(this, Constant.SETTING_FOLLOW_DY);
            // A saved follow shows as on only while assist and the battery exemption allow it, so
            // the box's listener never refuses it on resume; the saved value is kept for later.
            if (!ServiceHelp.getAssistStatus() || !ServiceHelp.isIgnoringBatteryOptimizations(this)) {
                follow_dy = 0;
            }
            // The running service instance, when present, receives the follow value at once, so it
            // does not wait for a restart.
            if (MyTouchHelperService._instance != null) {
                MyTouchHelperService._instance.follow_dy = follow_dy;
            }
        } catch (Exception e) {
            // On failure the fields keep their earlier values, and the UI below is still refreshed
            // from them.
            CrashReport.postCatchedException(e);
        }

        activityInterspaceGestureBinding.followDy.setChecked(follow_dy == 1);
        setGestureText();

    }

    private void setGestureText() {
        // The detectors are updated before the labels, so every path that changes a code also
        // reconfigures recognition; FaceLandmarkerHelper receives only the down and up codes.
        MediapipeHelp.getInstance().setConfig(downConfig, upConfig, fastConfig, likeConfig, commentConfig);
        FaceLandmarkerHelper.getInstance().setConfig(downConfig, upConfig);
        activityInterspaceGestureBinding.downDescribed.setText(gestureConfigText(downConfig));
        activityInterspaceGestureBinding.upDescribed.setText(gestureConfigText(upConfig));

        // Any non-zero fast code shows the C-gesture label, and 0 shows off.
        activityInterspaceGestureBinding.fastDescribed.setText(fastConfig == 0 ? "关闭" : "C形手势");

        activityInterspaceGestureBinding.likeDescribed.setText(likeConfig == 0 ? "关闭" : "OK手势");

        activityInterspaceGestureBinding.openCommentDescribed.setText(commentConfig == 0 ? "关闭" : "胜利手势");


    }


    @Override
    protected void initData() {
        //加载配置
        loadConfig();
        //初始化手势设置
        setGestureConfig();
        //隔空手势开关监听
        activityInterspaceGestureBinding.switchState.setChecked(ServiceHelp.getInterspaceGesture());

        activityInterspaceGestureBinding.myToolbarView.setOnclick(() -> {
            // Turning the switch off fires its listener, which stops recognition when assist and
            // the camera are available, before the custom screen opens.
            activityInterspaceGestureBinding.switchState.setChecked(false);
            ToActivityUtil.toNextActivity(InterspaceGestureCustom.class);
        });

        // settingHand 0 selects the right hand and any other value selects the left.
        if (settingHand == 0) {
            activityInterspaceGestureBinding.right.setChecked(true);
        } else {
            activityInterspaceGestureBinding.left.setChecked(true);
        }
        activityInterspaceGestureBinding.handGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Saves 1 for the left button and 0 for any other id, then updateConfig turns
            // recognition off and reloads the settings.
            settingHand = checkedId == R.id.left ? 1 : 0;
            SharedPreferencesHelp.setIntValue(this, Constant.SETTING_HAND, settingHand);
            updateConfig();
        });
        activityInterspaceGestureBinding.tutorial.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        activityInterspaceGestureBinding.tutorial.setOnClickListener(view -> {
            UIUtils.toWebView(this, "https://tutorial.example/gesture");
        });
        // Each failed check shows a dialog and unchecks the box, which fires this listener again
        // with false and passes through both checks.
        activityInterspaceGestureBinding.followDy.setOnCheckedChangeListener((buttonView, isChecked) -> {

            boolean isAssist = ServiceHelp.getAssistStatus();
            boolean ignore = ServiceHelp.isIgnoringBatteryOptimizations(this);
            if (!isAssist && isChecked) {
                showAssisTipDialog();
                activityInterspaceGestureBinding.followDy.setChecked(false);
            }

            // The battery-optimization check runs even after the assist dialog, so both dialogs
            // can appear for one tap.
            if (!ignore && isChecked) {
                AssisTipDialog dialog = new AssisTipDialog(this,
                        getString(R.string.ignore_battery));
                dialog.show();
                activityInterspaceGestureBinding.followDy.setChecked(false);
            }
            //如果 都已开启
            if (isAssist && ignore) {
                // Only runs when both conditions hold, and then both checking and unchecking are
                // written to the service and to preferences.
                MyTouchHelperService._instance.follow_dy = isChecked ? 1 : 0;
                SharedPreferencesHelp.setIntValue(this, Constant.SETTING_FOLLOW_DY, isChecked ? 1 : 0);
                ServiceHelp.followDy(isChecked);
            }

        });

        activityInterspaceGestureBinding.switchState.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //获取辅助服务状态
            boolean isAssist = ServiceHelp.getAssistStatus();
            if (isAssist) {
                //检查是否有获取相机的权限
                if (isChecked && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    popupWindowTips = new PopupWindowTips(this, getString(R.string.recognizes_gestures_through));
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                            REQUEST_CAMERA_PERMISSION);
                } else {
                    // The loading dialog stays up for about 500 ms, until the handler's delayed
                    // message closes it.
                    ServiceHelp.startInterspaceGesture(isChecked);
                    mDialog = LoadingDialog.createLoadingDialog(this, "加载中");
                    if (isChecked) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("start", isChecked + "");
                        // follow_dy and the config codes go into the map as integers, while start
                        // goes in as a string.
                        map.put("follow_dy", follow_dy);
                        map.put("upConfig", upConfig);
                        map.put("downConfig", downConfig);
                        MobclickAgent.onEventObject(this, "interspacegesture", map);
                    }
                    handler.sendEmptyMessageDelayed(0, 500);
                }
                // Runs on every turn-off by a non-VIP user; a turn-off never asks for the camera.
                if (!isChecked && !isvip) {
                    //检测是否需要给出评价时间
                    CheckUseTime.checkGiveEvaluationTime(this);
                }


            } else if (isChecked) {
                showAssisTipDialog();
                // Unchecking again fires this listener with false, which passes this branch by.
                activityInterspaceGestureBinding.switchState.setChecked(false);
            }
        });
    }

    private void setGestureConfig() {

        // Each dialog gets the preference key and a callback; the callback only updates the
        // matching field and refreshes the detectors and labels.
        activityInterspaceGestureBinding.upSet.setOnClickListener(v -> {
            ConfigGestureDialog configDialog = new ConfigGestureDialog(this, Constant.GESTURE_UP_CONFIG, config -> {
                upConfig = config;
                setGestureText();
            });
            configDialog.show();
        });
        activityInterspaceGestureBinding.downSet.setOnClickListener(v -> {
            ConfigGestureDialog configDialog = new ConfigGestureDialog(this, Constant.GESTURE_DOWN_CONFIG, config -> {
                downConfig = config;
                setGestureText();
            });
            configDialog.show();
        });
        activityInterspaceGestureBinding.fastSet.setOnClickListener(v -> {
            ConfigFastGestureDialog configDialog = new ConfigFastGestureDialog(this, Constant.GESTURE_FAST_CONFIG, config -> {
                fastConfig = config;
                setGestureText();
            });
            configDialog.show();
        });
        activityInterspaceGestureBinding.likeSet.setOnClickListener(v -> {
            ConfigFastGestureDialog configDialog = new ConfigFastGestureDialog(this, Constant.GESTURE_LIKE_CONFIG, config -> {
                likeConfig = config;
                setGestureText();
            });
            configDialog.show();
        });
        activityInterspaceGestureBinding.commentSet.setOnClickListener(v -> {
            ConfigFastGestureDialog configDialog = new ConfigFastGestureDialog(this, Constant.GESTURE_OPEN_COMMENT_CONFIG, config -> {
                commentConfig = config;
                setGestureText();
            });
            configDialog.show();
        });
    }

    public void updateConfig() {
        // Recognition is turned off so that it does not keep running with the old hand while the
        // settings reload.
        activityInterspaceGestureBinding.switchState.setChecked(false);
        loadConfig();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The popup is dismissed for any request code, because it was only shown for the camera
        // request.
        if (null != popupWindowTips) {
            popupWindowTips.dismiss();
        }

        // Check if the request code matches the one used when requesting camera permission
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Check if the user granted the camera permission
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Start gesture recognition

                ServiceHelp.startInterspaceGesture(true);
            } else {
                // Permission denied
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
                activityInterspaceGestureBinding.switchState.setChecked(false);
            }
        }
    }


    /**
     * Maps a gesture code to its label; 0 and any code outside 1 to 9 give the off label, for
     * example 5 gives the blink label.
     */
    private String gestureConfigText(int tag) {
        String describe = "关闭";
        switch (tag) {
            case 0:
                break;
            case 1:
                describe = "大拇指朝上";
                break;
            case 2:
                describe = "大拇指朝下";
                break;
            case 3:
                describe = "上下挥动";
                break;
            case 4:
                describe = "左右挥动";
                break;
            case 5:
                describe = "眨眼";
                break;
            case 6:
                describe = "闭右眼";
                break;
            case 7:
                describe = "闭左眼";
                break;
            case 8:
                describe = "张嘴";
                break;
            case 9:
                describe = "快速张开闭嘴";
                break;
        }
        return describe;
    }
}
