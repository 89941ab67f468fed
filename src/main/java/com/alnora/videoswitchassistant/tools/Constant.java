/*
 * Holds the SharedPreferences key strings the app reads and writes, plus the in-memory isVip flag.
 * All fields are public static and not final, so any code can reassign them. Changing a key's text
 * stops the app from finding values already saved under the old text.
 */
package com.alnora.videoswitchassistant.tools;

public class Constant {

    //app当前版本号
    public static String APP_VERSION_CODE = "APP_VERSION_CODE";

    //app 是否是第一次打开
    public static String START_APP = "START_APP";

    //当前是否是vip用户
    public static Boolean isVip = false;

    //广告过期时间记录
    public static String AD_EXPIRATION_TIME = "AD_EXPIRATION_TIME";
    //跟随点x
    public static String FOLLOW_DY_X = "FOLLOW_DY_X";
    //跟随点y
    public static String FOLLOW_DY_Y = "FOLLOW_DY_Y";
    //间隔x
    public static String INTERSPACE_X = "INTERSPACE_X";
    //间隔y
    public static String INTERSPACE_Y = "INTERSPACE_Y";
    //设置跟随dy
    public static String SETTING_FOLLOW_DY = "SETTING_FOLLOW_DY";
    //设备模式
    public static String SETTING_MODEL = "SETTING_MODLE";
    //识别阈值
    public static String SETTING_RECOGNITION_THRESHOLD = "SETTING_RECOGNITION_THRESHOLD";
    //滑动时间
    public static String SETTING_SLIDING_TIME = "SETTING_SLIDING_TIME";
    //可视距离
    public static String SETTING_SIGHT_DISTANCE = "SETTING_SIGHT_DISTANCE";
    //每秒帧数 fps
    public static String SETTING_FPS = "SETTING_FPS";


    /**
     * Unlike most keys here, the stored text differs from the field name.
     */
    public static String SETTING_CPU = "CPU";

    public static String SETTING_GPU = "GPU";


    public static String SETTING_HAND = "SETTING_HAND";

    /**
     * Read by CheckUseTime.checkUpdateTime as an epoch-millisecond time.
     */
    public static String APP_TIP_TIME="APP_TIP_TIME";

    /**
     * Holds the next time CheckUseTime may show the evaluation dialog, in epoch milliseconds.
     */
    public static String EVALUATION_TIME="EVALUATION_TIME";

    /**
     *  手势控制是否开启
     */

    public static String GESTURE_DOWN_CONFIG="GESTURE_DOWN_CONFIG";

    public static String GESTURE_UP_CONFIG="GESTURE_UP_CONFIG";

    /**
     * The key text spells like in lowercase, so it must be kept exactly as it is to match saved
     * values.
     */
    public static String GESTURE_LIKE_CONFIG="GESTURE_like_CONFIG";

    public static String GESTURE_OPEN_COMMENT_CONFIG="GESTURE_OPEN_COMMENT_CONFIG";

    public static String GESTURE_FAST_CONFIG="GESTURE_FAST_CONFIG";


    /**
     * 激活码
     */

    public static String ACTIVATION_CODE="ACTIVATION_CODE";


    /**
     * vip时间
     */
    public static String VIP_TIME="VIP_TIME";


    /**
     * 角度偏差
     */
    public static String ANGLE_DEVIATION="ANGLE_DEVIATION";

    /**
     * 等待时间
     */

    public static String WAITING_TIME="WAITING_TIME";

    /**
     * 眨眼时间
     */
    public static String BLINK_TIME="BLINK_TIME";



    //隐私协议：是否同意、已同意的版本、当前版本
    public static String PRIVACY_AGREED="PRIVACY_AGREED";

    public static String PRIVACY_POLICY_ACCEPTED_VERSION="PRIVACY_POLICY_ACCEPTED_VERSION";

    public static int CURRENT_PRIVACY_POLICY_VERSION=1;

    public static String INTERSPACE_MOUSE_CONFIG="INTERSPACE_MOUSE_CONFIG";

    public static String GESTURE_LOCK_SCREEN_CONFIG="GESTURE_LOCK_SCREEN_CONFIG";

    //手势未设置时的取值，0为关闭
    public static int DEFAULT_GESTURE_UP_CONFIG=0;

    public static int DEFAULT_GESTURE_DOWN_CONFIG=0;

    public static int DEFAULT_GESTURE_LOCK_SCREEN_CONFIG=0;

    public static String AI_COMMAND_HISTORY="AI_COMMAND_HISTORY";

    //眼睛校准阈值
    public static String EYE_LOOK_UP_THRESHOLD="EYE_LOOK_UP_THRESHOLD";

    public static String EYE_LOOK_DOWN_THRESHOLD="EYE_LOOK_DOWN_THRESHOLD";

    //会员试用：是否已用、下次提醒时间
    public static String VIP_TRIAL_USED="VIP_TRIAL_USED";

    public static String VIP_TRIAL_REMINDER_TIME="VIP_TRIAL_REMINDER_TIME";

}
