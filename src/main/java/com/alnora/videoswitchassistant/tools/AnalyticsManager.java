/*
 * Sends Umeng analytics events through MobclickAgent, built from the string constants in the
 * nested holder classes. Each track helper assembles a map with params, which turns booleans into
 * 1 or 0, and passes it to track. track drops the event unless a context is available and privacy
 * consent was given, then adds channel, app version, version code and VIP status before sending.
 * The mapping helpers turn gesture config keys and stored integer values into slot, gesture and
 * action names for the gesture events, and failures inside track are swallowed.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alnora.videoswitchassistant.MyApplication;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsManager {

    /**
     * Page names sent as the page parameter.
     */
    public static final class Page {
        public static final String HOME = "home";
        public static final String SPLASH = "splash";
        public static final String VIDEO_TO_AUDIO = "video_to_audio";
        public static final String INTERSPACE_GESTURE = "interspace_gesture";
    }

    /**
     * Feature names for toggle, click and block events; the gesture events also send
     * INTERSPACE_GESTURE as their feature.
     */
    public static final class Feature {
        public static final String VOLUME_SWITCH = "volume_switch";
        public static final String BLUETOOTH_SWITCH = "bluetooth_switch";
        public static final String NOVEL_MODE = "novel_mode";
        public static final String EYE_NOVEL = "eye_novel";
        public static final String INTERSPACE_GESTURE = "interspace_gesture";
        public static final String CYCLE_PLAY = "cycle_play";
        public static final String VOICE_CONTROL = "voice_control";
        public static final String VIDEO_TO_AUDIO = "video_to_audio";
        public static final String BLUETOOTH_NOVEL = "bluetooth_novel";
        public static final String VIP = "vip";
        public static final String FEEDBACK = "feedback";
    }

    /**
     * Permission kinds reported by trackPermissionStatus.
     */
    public static final class PermissionType {
        public static final String ACCESSIBILITY = "accessibility";
        public static final String CAMERA = "camera";
        public static final String BATTERY_OPTIMIZATION = "battery_optimization";
    }

    /**
     * Where a home feature click came from, sent as the source parameter.
     */
    public static final class Source {
        public static final String HOME_CARD = "home_card";
        public static final String HOME_HERO = "home_hero";
        public static final String HOME_STATUS = "home_status";
        public static final String DRAWER = "drawer";
    }

    /**
     * Values for the result parameter of activation and audio conversion events.
     */
    public static final class Result {
        public static final String SUCCESS = "success";
        public static final String FAIL = "fail";
    }

    /**
     * Values for fail_reason; trackActivationResult and trackAudioConvertResult send one only when
     * it is non-empty.
     */
    public static final class FailReason {
        public static final String NOT_VIP = "not_vip";
        public static final String INVALID_CODE = "invalid_code";
        public static final String SERVER_ERROR = "server_error";
        public static final String NETWORK_ERROR = "network_error";
        public static final String BATTERY_NOT_IGNORED = "battery_not_ignored";
        public static final String SERVICE_START_FAILED = "service_start_failed";
        public static final String STARTUP_TIMEOUT = "startup_timeout";
        public static final String ACCESSIBILITY_OFF = "accessibility_off";
        public static final String CAMERA_BIND_FAILED = "camera_bind_failed";
        public static final String GESTURE_RECOGNIZER_ERROR = "gesture_recognizer_error";
        public static final String FACE_LANDMARKER_ERROR = "face_landmarker_error";
        public static final String NOT_CALIBRATED = "not_calibrated";
        public static final String CAMERA_DENIED = "camera_denied";
        public static final String FILE_READ_ERROR = "file_read_error";
        public static final String CONVERT_ERROR = "convert_error";
        public static final String SAVE_ERROR = "save_error";
    }

    /**
     * Property keys; putCommonParams fills CHANNEL, APP_VERSION, VERSION_CODE and IS_VIP when the
     * caller has not set them.
     */
    public static final class Param {
        public static final String PAGE = "page";
        public static final String FEATURE = "feature";
        public static final String ENABLED = "enabled";
        public static final String SOURCE = "source";
        public static final String PERMISSION_TYPE = "permission_type";
        public static final String START_COUNT = "start_count";
        public static final String FAIL_REASON = "fail_reason";
        public static final String CHANNEL = "channel";
        public static final String APP_VERSION = "app_version";
        public static final String VERSION_CODE = "version_code";
        public static final String IS_VIP = "is_vip";
        public static final String RESULT = "result";
        public static final String TRIM_DURATION_MS = "trim_duration_ms";
        public static final String ACTION = "action";
        public static final String STAGE = "stage";
        public static final String SETTINGS_TARGET = "settings_target";
        public static final String SYSTEM_IGNORED = "system_ignored";
        public static final String MANUAL_CONFIRMED = "manual_confirmed";
        public static final String EXTERNAL_SOUND = "external_sound";
        public static final String CYCLE_SECONDS = "cycle_seconds";
        public static final String DURATION_SECONDS = "duration_seconds";
        public static final String DURATION_BUCKET = "duration_bucket";
        public static final String END_REASON = "end_reason";
        public static final String IS_COMPLETE = "is_complete";
        public static final String DEVICE_MANUFACTURER = "device_manufacturer";
        public static final String DEVICE_MODEL = "device_model";
        public static final String UP_GESTURE = "up_gesture";
        public static final String DOWN_GESTURE = "down_gesture";
        public static final String FAST_GESTURE = "fast_gesture";
        public static final String LIKE_GESTURE = "like_gesture";
        public static final String COMMENT_GESTURE = "comment_gesture";
        public static final String MOUSE_GESTURE = "mouse_gesture";
        public static final String UP_CONFIG_VALUE = "up_config_value";
        public static final String DOWN_CONFIG_VALUE = "down_config_value";
        public static final String FAST_CONFIG_VALUE = "fast_config_value";
        public static final String LIKE_CONFIG_VALUE = "like_config_value";
        public static final String COMMENT_CONFIG_VALUE = "comment_config_value";
        public static final String MOUSE_CONFIG_VALUE = "mouse_config_value";
        public static final String SETTING_HAND = "setting_hand";
        public static final String GESTURE_NAME = "gesture_name";
        public static final String CONFIG_VALUE = "config_value";
        public static final String CONFIG_SLOT = "config_slot";
    }

    /**
     * Action names; actionForConfigSlot maps each ConfigSlot to one of these.
     */
    public static final class Action {
        public static final String OPEN_COMMENT = "open_comment";
        public static final String LIKE = "like";
        public static final String FAST_FORWARD = "fast_forward";
        public static final String PREVIOUS_VIDEO = "previous_video";
        public static final String NEXT_VIDEO = "next_video";
        public static final String MOUSE_TOGGLE = "mouse_toggle";
        public static final String LOCK_SCREEN = "lock_screen";
    }

    /**
     * Gesture configuration slots; configSlotForKey produces them from Constant keys, and
     * gestureNameForConfig and actionForConfigSlot consume them.
     */
    public static final class ConfigSlot {
        public static final String UP = "up";
        public static final String DOWN = "down";
        public static final String FAST = "fast";
        public static final String LIKE = "like";
        public static final String COMMENT = "comment";
        public static final String MOUSE = "mouse";
        public static final String LOCK_SCREEN = "lock_screen";
    }

    /**
     * Gesture names reported for a stored config value; OFF stands for value 0 in every slot.
     */
    public static final class GestureName {
        public static final String THUMB_UP = "thumb_up";
        public static final String THUMB_DOWN = "thumb_down";
        public static final String OK = "ok";
        public static final String PALM_FLIP = "palm_flip";
        public static final String VICTORY = "victory";
        public static final String C_SHAPE = "c_shape";
        public static final String ONE_FINGER = "one_finger";
        public static final String VERTICAL_WAVE = "vertical_wave";
        public static final String HORIZONTAL_WAVE = "horizontal_wave";
        public static final String BLINK = "blink";
        public static final String CLOSE_RIGHT_EYE = "close_right_eye";
        public static final String CLOSE_LEFT_EYE = "close_left_eye";
        public static final String MOUTH_OPEN = "mouth_open";
        public static final String MOUTH_OPEN_CLOSE = "mouth_open_close";
        public static final String OFF = "off";
    }

    /**
     * Event ids passed to MobclickAgent as the event name.
     */
    public static final class Event {
        public static final String APP_START = "app_start";
        public static final String PRIVACY_ACTION = "privacy_action";
        public static final String HOME_FEATURE_CLICK = "home_feature_click";
        public static final String FEATURE_TOGGLE = "feature_toggle";
        public static final String FEATURE_BLOCKED = "feature_blocked";
        public static final String PERMISSION_STATUS_RESULT = "permission_status_result";
        public static final String BATTERY_OPTIMIZATION_FLOW = "battery_optimization_flow";
        public static final String ACTIVATION_RESULT = "activation_result";
        public static final String AUDIO_CONVERT_RESULT = "audio_convert_result";
        public static final String INTERSPACE_GESTURE_SESSION = "interspace_gesture_session";
        public static final String GESTURE_CONFIG_SAVE = "gesture_config_save";
        public static final String GESTURE_CONFIG_USAGE = "gesture_config_usage";
    }

    /**
     * Stages of the battery optimization flow, sent as the stage parameter.
     */
    public static final class BatteryOptimizationStage {
        public static final String PAGE_OPEN = "page_open";
        public static final String SETTINGS_OPENED = "settings_opened";
        public static final String SETTINGS_OPEN_FAILED = "settings_open_failed";
        public static final String MANUAL_CONFIRM = "manual_confirm";
        public static final String SETTINGS_RETURN = "settings_return";
    }

    /**
     * Settings targets of the battery flow, sent as settings_target.
     */
    public static final class BatterySettingsTarget {
        public static final String DIRECT_REQUEST = "direct_request";
        public static final String OPTIMIZATION_LIST = "optimization_list";
        public static final String APP_DETAILS = "app_details";
        public static final String NONE = "none";
    }

    /**
     * Private constructor; the class only holds static members.
     */
    private AnalyticsManager() {
    }

    /**
     * The context is narrowed to the application context, or to MyApplication.getAppContext() when
     * null. No event is sent without a context, without agreed privacy consent, or with a null or
     * empty event name.
     */
    public static void track(Context context, String event, Map<String, Object> properties) {
        // The whole body sits in a catch of Throwable, so any failure, from the SDK or from the
        // consent, version or VIP helpers, loses the event without reaching the caller.
        try {
            Context appContext = context != null ? context.getApplicationContext() : MyApplication.getAppContext();
            if (appContext == null || !PrivacyComplianceManager.isPrivacyAgreed(appContext)) {
                return;
            }
            if (event == null || event.length() == 0) {
                return;
            }
            // Called on every tracked event, after the consent and name checks and before
            // MobclickAgent is used.
            PrivacyComplianceManager.initializeApprovedSdks(appContext);
            // A new map receives the properties, so the common parameters are added without
            // touching the caller's map; values copied this way skip normalizeValue, so a Boolean
            // placed directly in properties stays Boolean.
            Map<String, Object> params = new HashMap<>();
            if (properties != null) {
                params.putAll(properties);
            }
            putCommonParams(appContext, params);
            MobclickAgent.onEventObject(appContext, event, params);
        } catch (Throwable throwable) {
            // Analytics failures are ignored.
        }
    }

    /**
     * Builds a map from alternating keys and values. A pair with a null key is skipped, keys
     * become strings through String.valueOf, Boolean values become 1 or 0, and a repeated key
     * keeps its last value. For example params("page", "home", "enabled", true, "x") gives
     * {page=home, enabled=1}, and a null array gives an empty map.
     */
    public static Map<String, Object> params(Object... keyValues) {
        Map<String, Object> result = new HashMap<>();
        if (keyValues == null) {
            return result;
        }
        // The i + 1 < length bound stops at the last full pair, so with an odd count the trailing
        // key is dropped and nothing past the end is read.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            Object key = keyValues[i];
            Object value = keyValues[i + 1];
            if (key != null) {
                result.put(String.valueOf(key), normalizeValue(value));
            }
        }
        return result;
    }

    /**
     * Sends the start count with page set to home.
     */
    public static void trackAppStart(Context context, int startCount) {
        track(context, Event.APP_START, params(
                Param.PAGE, Page.HOME,
                Param.START_COUNT, startCount));
    }

    /**
     * Sends the given action text with page set to splash.
     */
    public static void trackPrivacyAction(Context context, String action) {
        track(context, Event.PRIVACY_ACTION, params(
                Param.PAGE, Page.SPLASH,
                Param.ACTION, action));
    }

    /**
     * Sends the clicked feature and its source with page set to home.
     */
    public static void trackHomeFeatureClick(Context context, String feature, String source) {
        track(context, Event.HOME_FEATURE_CLICK, params(
                Param.PAGE, Page.HOME,
                Param.FEATURE, feature,
                Param.SOURCE, source));
    }

    /**
     * enabled goes out as 1 or 0 through params.
     */
    public static void trackPermissionStatus(Context context, String permissionType, boolean enabled) {
        track(context, Event.PERMISSION_STATUS_RESULT, params(
                Param.PERMISSION_TYPE, permissionType,
                Param.ENABLED, enabled));
    }

    /**
     * Build.MANUFACTURER and Build.MODEL are attached to every stage of the battery flow, and the
     * two booleans become 1 or 0.
     */
    public static void trackBatteryOptimizationFlow(Context context, String stage, String settingsTarget,
                                                    boolean systemIgnored, boolean manualConfirmed) {
        track(context, Event.BATTERY_OPTIMIZATION_FLOW, params(
                Param.STAGE, stage,
                Param.SETTINGS_TARGET, settingsTarget,
                Param.SYSTEM_IGNORED, systemIgnored,
                Param.MANUAL_CONFIRMED, manualConfirmed,
                Param.DEVICE_MANUFACTURER, Build.MANUFACTURER,
                Param.DEVICE_MODEL, Build.MODEL));
    }

    /**
     * Overload with no extra properties.
     */
    public static void trackFeatureToggle(Context context, String feature, boolean enabled) {
        trackFeatureToggle(context, feature, enabled, null);
    }

    /**
     * Extra params are merged after feature and enabled, so a key present in extraParams replaces
     * those values, and its Boolean values are not turned into 1 or 0.
     */
    public static void trackFeatureToggle(Context context, String feature, boolean enabled,
                                          Map<String, Object> extraParams) {
        Map<String, Object> params = params(
                Param.FEATURE, feature,
                Param.ENABLED, enabled);
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        track(context, Event.FEATURE_TOGGLE, params);
    }

    /**
     * Sends the blocked feature with the reason as fail_reason.
     */
    public static void trackFeatureBlocked(Context context, String feature, String reason) {
        track(context, Event.FEATURE_BLOCKED, params(
                Param.FEATURE, feature,
                Param.FAIL_REASON, reason));
    }

    /**
     * fail_reason is added only when non-empty, so a call with null or "" sends the result alone.
     */
    public static void trackActivationResult(Context context, String result, String failReason) {
        Map<String, Object> params = params(Param.RESULT, result);
        if (failReason != null && failReason.length() > 0) {
            params.put(Param.FAIL_REASON, failReason);
        }
        track(context, Event.ACTIVATION_RESULT, params);
    }

    /**
     * The trim length goes out in milliseconds; fail_reason follows the same non-empty rule as
     * activation results.
     */
    public static void trackAudioConvertResult(Context context, String result, String failReason,
                                               long trimDurationMs) {
        Map<String, Object> params = params(
                Param.PAGE, Page.VIDEO_TO_AUDIO,
                Param.RESULT, result,
                Param.TRIM_DURATION_MS, trimDurationMs);
        if (failReason != null && failReason.length() > 0) {
            params.put(Param.FAIL_REASON, failReason);
        }
        track(context, Event.AUDIO_CONVERT_RESULT, params);
    }

    /**
     * Records one saved gesture slot: the raw stored value plus the slot, gesture and action names
     * supplied by the caller.
     */
    public static void trackGestureConfigSave(Context context, String configSlot, String gestureName,
                                              String action, int value) {
        track(context, Event.GESTURE_CONFIG_SAVE, params(
                Param.PAGE, Page.INTERSPACE_GESTURE,
                Param.FEATURE, Feature.INTERSPACE_GESTURE,
                Param.CONFIG_SLOT, configSlot,
                Param.GESTURE_NAME, gestureName,
                Param.ACTION, action,
                Param.CONFIG_VALUE, value));
    }

    /**
     * Sends a snapshot of six slots, each both raw and as a name from gestureNameForConfig;
     * settingHand 1 is reported as "left" and any other value as "right". The lock screen slot is
     * not part of this event.
     */
    public static void trackGestureConfigUsage(Context context, int upConfig, int downConfig,
                                               int fastConfig, int likeConfig, int commentConfig,
                                               int mouseConfig, int settingHand) {
        track(context, Event.GESTURE_CONFIG_USAGE, params(
                Param.PAGE, Page.INTERSPACE_GESTURE,
                Param.FEATURE, Feature.INTERSPACE_GESTURE,
                Param.UP_GESTURE, gestureNameForConfig(ConfigSlot.UP, upConfig),
                Param.UP_CONFIG_VALUE, upConfig,
                Param.DOWN_GESTURE, gestureNameForConfig(ConfigSlot.DOWN, downConfig),
                Param.DOWN_CONFIG_VALUE, downConfig,
                Param.FAST_GESTURE, gestureNameForConfig(ConfigSlot.FAST, fastConfig),
                Param.FAST_CONFIG_VALUE, fastConfig,
                Param.LIKE_GESTURE, gestureNameForConfig(ConfigSlot.LIKE, likeConfig),
                Param.LIKE_CONFIG_VALUE, likeConfig,
                Param.COMMENT_GESTURE, gestureNameForConfig(ConfigSlot.COMMENT, commentConfig),
                Param.COMMENT_CONFIG_VALUE, commentConfig,
                Param.MOUSE_GESTURE, gestureNameForConfig(ConfigSlot.MOUSE, mouseConfig),
                Param.MOUSE_CONFIG_VALUE, mouseConfig,
                Param.SETTING_HAND, settingHand == 1 ? "left" : "right"));
    }

    /**
     * Duration is sent raw and bucketed; for example 420 seconds gives the bucket 5_to_30m.
     */
    public static void trackInterspaceGestureSession(Context context, long durationSeconds,
                                                     String endReason, boolean isComplete) {
        track(context, Event.INTERSPACE_GESTURE_SESSION, params(
                Param.FEATURE, Feature.INTERSPACE_GESTURE,
                Param.DURATION_SECONDS, durationSeconds,
                Param.DURATION_BUCKET, durationBucket(durationSeconds),
                Param.END_REASON, endReason,
                Param.IS_COMPLETE, isComplete));
    }

    /**
     * Checks the key against each Constant gesture key in turn; an unrecognised or null key gives
     * an empty string.
     */
    public static String configSlotForKey(String configKey) {
        if (Constant.GESTURE_UP_CONFIG.equals(configKey)) {
            return ConfigSlot.UP;
        }
        if (Constant.GESTURE_DOWN_CONFIG.equals(configKey)) {
            return ConfigSlot.DOWN;
        }
        if (Constant.GESTURE_FAST_CONFIG.equals(configKey)) {
            return ConfigSlot.FAST;
        }
        if (Constant.GESTURE_LIKE_CONFIG.equals(configKey)) {
            return ConfigSlot.LIKE;
        }
        if (Constant.GESTURE_OPEN_COMMENT_CONFIG.equals(configKey)) {
            return ConfigSlot.COMMENT;
        }
        if (Constant.INTERSPACE_MOUSE_CONFIG.equals(configKey)) {
            return ConfigSlot.MOUSE;
        }
        if (Constant.GESTURE_LOCK_SCREEN_CONFIG.equals(configKey)) {
            return ConfigSlot.LOCK_SCREEN;
        }
        return "";
    }

    /**
     * Value 0 means off for every slot. Fast, like, comment, mouse and lock screen report one
     * fixed gesture for any nonzero value, while up, down and any other slot, null or empty
     * included, map 1 to 9 through the switch and any other value to an empty string. For example
     * ("up", 3) gives vertical_wave, ("like", 7) gives ok and ("down", 12) gives "".
     */
    public static String gestureNameForConfig(String configSlot, int value) {
        if (value == 0) {
            return GestureName.OFF;
        }
        if (ConfigSlot.FAST.equals(configSlot)) {
            return GestureName.C_SHAPE;
        }
        if (ConfigSlot.LIKE.equals(configSlot)) {
            return GestureName.OK;
        }
        if (ConfigSlot.COMMENT.equals(configSlot)) {
            return GestureName.VICTORY;
        }
        if (ConfigSlot.MOUSE.equals(configSlot)) {
            return GestureName.ONE_FINGER;
        }
        if (ConfigSlot.LOCK_SCREEN.equals(configSlot)) {
            return GestureName.PALM_FLIP;
        }
        switch (value) {
            case 1:
                return GestureName.THUMB_UP;
            case 2:
                return GestureName.THUMB_DOWN;
            case 3:
                return GestureName.VERTICAL_WAVE;
            case 4:
                return GestureName.HORIZONTAL_WAVE;
            case 5:
                return GestureName.BLINK;
            case 6:
                return GestureName.CLOSE_RIGHT_EYE;
            case 7:
                return GestureName.CLOSE_LEFT_EYE;
            case 8:
                return GestureName.MOUTH_OPEN;
            case 9:
                return GestureName.MOUTH_OPEN_CLOSE;
            default:
                return "";
        }
    }

    /**
     * Up maps to the next video and down to the previous video; an unknown or null slot gives an
     * empty string.
     */
    public static String actionForConfigSlot(String configSlot) {
        if (ConfigSlot.UP.equals(configSlot)) {
            return Action.NEXT_VIDEO;
        }
        if (ConfigSlot.DOWN.equals(configSlot)) {
            return Action.PREVIOUS_VIDEO;
        }
        if (ConfigSlot.FAST.equals(configSlot)) {
            return Action.FAST_FORWARD;
        }
        if (ConfigSlot.LIKE.equals(configSlot)) {
            return Action.LIKE;
        }
        if (ConfigSlot.COMMENT.equals(configSlot)) {
            return Action.OPEN_COMMENT;
        }
        if (ConfigSlot.MOUSE.equals(configSlot)) {
            return Action.MOUSE_TOGGLE;
        }
        if (ConfigSlot.LOCK_SCREEN.equals(configSlot)) {
            return Action.LOCK_SCREEN;
        }
        return "";
    }

    /**
     * Each common parameter is added only when absent, so a caller that sets channel, app_version,
     * version_code or is_vip keeps its own value. is_vip comes from CheckUseTime.checkVipTime and
     * is stored as 1 or 0 to match params.
     */
    private static void putCommonParams(Context context, Map<String, Object> params) {
        if (!params.containsKey(Param.CHANNEL)) {
            params.put(Param.CHANNEL, getChannel(context));
        }
        if (!params.containsKey(Param.APP_VERSION)) {
            params.put(Param.APP_VERSION, SystemUtil.getAppVersionName(context));
        }
        if (!params.containsKey(Param.VERSION_CODE)) {
            params.put(Param.VERSION_CODE, SystemUtil.getAppVersionCode(context));
        }
        if (!params.containsKey(Param.IS_VIP)) {
            params.put(Param.IS_VIP, boolValue(CheckUseTime.checkVipTime(context)));
        }
    }

    /**
     * Reads the UMENG_CHANNEL meta-data string of this package; a missing bundle, a missing key or
     * any lookup exception gives an empty string.
     */
    private static String getChannel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (applicationInfo != null && applicationInfo.metaData != null) {
                String channel = applicationInfo.metaData.getString("UMENG_CHANNEL");
                return channel != null ? channel : "";
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Only Boolean is rewritten; numbers, strings and null pass through unchanged.
     */
    private static Object normalizeValue(Object value) {
        if (value instanceof Boolean) {
            return boolValue(((Boolean) value).booleanValue());
        }
        return value;
    }

    private static int boolValue(boolean value) {
        return value ? 1 : 0;
    }

    /**
     * Upper bounds are exclusive: 59 gives under_1m, 60 gives 1_to_5m, 300 gives 5_to_30m, 1800
     * gives 30_to_60m, 3600 gives 1_to_3h and 10800 gives over_3h. Negative durations fall into
     * under_1m.
     */
    private static String durationBucket(long durationSeconds) {
        if (durationSeconds < 60) {
            return "under_1m";
        }
        if (durationSeconds < 5 * 60) {
            return "1_to_5m";
        }
        if (durationSeconds < 30 * 60) {
            return "5_to_30m";
        }
        if (durationSeconds < 60 * 60) {
            return "30_to_60m";
        }
        if (durationSeconds < 3 * 60 * 60) {
            return "1_to_3h";
        }
        return "over_3h";
    }
}
