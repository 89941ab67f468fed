/*
 * Starts and stops the app's background services from static switches, keeping each running
 * service's Intent in a static field so that a non-null field doubles as the on flag the matching
 * getter reports. The switches build and start their Intents from MainActivity.activity, so that
 * activity has to be set before any of them is called. Volume key state is read from and written
 * to the MyTouchHelperService instance, and speaker routing is handed to AudioUtils.
 * getAssistStatus combines the system's list of enabled accessibility services with the presence
 * of that instance.
 */
package com.alnora.videoswitchassistant.tools;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.PowerManager;
import android.view.accessibility.AccessibilityManager;

import com.alnora.videoswitchassistant.Activity.MainActivity;
import com.alnora.videoswitchassistant.MyApplication;
import com.alnora.videoswitchassistant.service.CyclePlayService;
import com.alnora.videoswitchassistant.service.FollowDyService;
import com.alnora.videoswitchassistant.service.InterspaceService;
import com.alnora.videoswitchassistant.service.MediaService;
import com.alnora.videoswitchassistant.service.MyTouchHelperService;
import com.alnora.videoswitchassistant.service.PlayerService;

import java.util.List;

public class ServiceHelp {
    /**
     * Non-null while the media-button services run. playerService is created, started, stopped and
     * cleared together with it, so the two are null or non-null as a pair.
     */
    public static Intent musicService;
    public static Intent playerService;
    public static Intent followDyService;
    /**
     * Intent of the running InterspaceService; null means air gestures are off, which is what
     * getInterspaceGesture reports.
     */
    public static Intent floatCameraService;
    public static Intent cyclePlayService;
    //小说翻页模式，作为服务的action传入
    public static final String NovelModelSwitching = "NovelModelSwitching";

    /**检测扬声器状态*/
    public static boolean checkAudioStatus(Context context) {
        // True only in MODE_IN_COMMUNICATION; every other mode, including normal media playback,
        // reads as false.
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getMode() == AudioManager.MODE_IN_COMMUNICATION;
    }
    /**扬声器状态调整*/
    public static void setAudioStatus(Context context, boolean speaker){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        //如果是扬声器割接到speaker
        if (speaker) {
            AudioDeviceInfo[] audioDeviceInfos;
            audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            // changeToSpeaker runs once per A2DP output found, so two such outputs call it twice
            // and none leaves routing unchanged.
            for (int i = 0; i < audioDeviceInfos.length; i++) {//存在蓝牙A2DP输出设备时切换
                if (audioDeviceInfos[i].getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    AudioUtils.changeToSpeaker(context, speaker);
                }
            }
        }else {
            //否则转到听筒
            AudioUtils.changeToSpeaker(context, speaker);
        }
    }

    /**更改服务器音量按键状态*/
    public static void volumeChange(boolean volume){
        if (volume){
            // Requires the touch helper service to be running so that its _instance is set.
            MyTouchHelperService._instance.setVolumeKeyStatus(true);
        }else {
            MyTouchHelperService._instance.setVolumeKeyStatus(false);
        }
    }
    /**隔空手势控制状态-获取*/
    public static boolean getInterspaceGesture() {
        return floatCameraService != null;
    }
    /**隔空手势控制状态-设置*/
    public static void startInterspaceGesture(boolean switchInterspaceGesture){
        startInterspaceGesture(switchInterspaceGesture, null);
    }

    /**
     * Starting while the service runs returns early, so the action of a second start is never
     * delivered. Stopping clears the field so the next start builds a fresh Intent.
     */
    public static void startInterspaceGesture(boolean switchInterspaceGesture, String action){
        if(switchInterspaceGesture){
            if (floatCameraService != null) return;
            // The action extra is null when the one-argument overload is used.
            floatCameraService = new Intent(MainActivity.activity, InterspaceService.class).putExtra("action", action);
            MainActivity.activity.startService(floatCameraService);
        }else {
            if (floatCameraService != null) {
                MainActivity.activity.stopService(floatCameraService);
                floatCameraService = null;
            }
        }
    }
    /**关注抖友状态-设置*/
    public static void followDy(boolean switchFollowDy){
        if(switchFollowDy){
            if (followDyService != null) return;
            followDyService = new Intent(MainActivity.activity, FollowDyService.class);
            MainActivity.activity.startService(followDyService);
        }else {
            if (followDyService != null) {
                MainActivity.activity.stopService(followDyService);
                followDyService = null;
            }
        }
    }
    /**蓝牙按键状态-获取*/
    public static boolean getBluetoothChange() {
        return musicService != null;
    }
    /**蓝牙按键状态-设置*/
    public static void bluetoothChange(boolean switchBluetoothChange) {
        bluetoothChange(switchBluetoothChange, null);
    }

    /**
     * A start call with the services already running calls startService again on the stored
     * Intents. The action passed then is ignored, because the Intents are only built while
     * musicService is null.
     */
    public static void bluetoothChange(boolean switchBluetoothChange, String action) {
        if (switchBluetoothChange) {
            if (musicService == null){
                musicService = new Intent(MainActivity.getActivity(), MediaService.class).putExtra("action", action);
                playerService = new Intent(MainActivity.getContext(), PlayerService.class);
            }
            MainActivity.activity.startService(musicService);
            MainActivity.activity.startService(playerService);
        }else if (musicService != null) {
            MainActivity.activity.stopService(musicService);
            MainActivity.activity.stopService(playerService);
            musicService = null;
            playerService = null;
        }
    }
    /**音量键状态-获取*/
    public static boolean getVolumeKeyStatus() {
        // Reports false while the touch helper service is not running, so callers need no null
        // check of their own.
        if (MyTouchHelperService._instance == null) {
            return false;
        }else {
            return  MyTouchHelperService._instance.volumeKeyStatus;
        }
    }

    /**循环播放状态-获取*/
    public static boolean getCyclePlay() {
        return cyclePlayService != null;
    }
    /**循环播放状态-设置*/
    public static void setCyclePlay(Context context, boolean switchCyclePlay) {
        if(switchCyclePlay){
            // Every enable builds and starts a new Intent, replacing the stored one, even if the
            // service is already running.
            cyclePlayService = new Intent(MainActivity.activity, CyclePlayService.class);
            MainActivity.activity.startService(cyclePlayService);
        }else {
            if (cyclePlayService != null) {
                MainActivity.activity.stopService(cyclePlayService);
                cyclePlayService = null;
            }
        }

    }

    /**
     * 检测一些服务状态
     */
    public static boolean getAssistStatus() {
        // Any enabled accessibility service whose id contains this package name counts.
        boolean isAccessibility = isAccessibilityServiceRunning(MyApplication.getAppContext(), "com.alnora.videoswitchassistant");
        boolean isTouchHelperService = MyTouchHelperService._instance != null;
        GetLog.getLog("isAccessibility:" + isAccessibility + " TouchHelperService:" + isTouchHelperService);
        // Both must hold: the system lists the service as enabled and the service has set its
        // instance.
        if (isAccessibility && isTouchHelperService) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 判断是否忽略电池优化
     */
    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // True when the app is on the system's battery-optimization exemption list; a missing
            // PowerManager reads as false.
            return powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        }
        return false;
    }
    /**
     * 检查无障碍服务是否开启
     */
    public static boolean isAccessibilityServiceRunning(Context context, String packageName) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessibilityManager == null) {
            return false;
        }

        // Only services registered with generic feedback are returned, so one registered with
        // another feedback type is not found.
        List<AccessibilityServiceInfo> enabledServices = accessibilityManager.getEnabledAccessibilityServiceList(
        AccessibilityServiceInfo.FEEDBACK_GENERIC
        );
        if (enabledServices == null) {
            return false;
        }
        for (AccessibilityServiceInfo serviceInfo : enabledServices) {
            // A substring test on the service id, so any id that contains the name matches, not
            // only an exact package.
            if (serviceInfo.getId().contains(packageName)){
                return true;
            }
        }
        return false;
    }
}
