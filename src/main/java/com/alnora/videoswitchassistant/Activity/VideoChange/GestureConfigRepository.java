/*
 * Static builders that describe gesture menus as ActionConfig objects. Each config has a display
 * name, a preferences key from Constant, and a list of GestureOption entries, each with a numeric
 * code, a label, a VIP flag and an icon name. Swipe configs take their codes from a fixed
 * per-direction table, mapped to labels and icons by getGestureText and iconNameForGesture. Binary
 * configs offer only off (0) and one gesture (1). The class has a private constructor and cannot
 * be instantiated.
 */
package com.alnora.videoswitchassistant.Activity.VideoChange;

import com.alnora.videoswitchassistant.tools.Constant;

import java.util.ArrayList;
import java.util.List;

public final class GestureConfigRepository {

    /**
     * These are the action types that buildBinaryActionConfig accepts; any other value makes it
     * return null.
     */
    public static final int ACTION_FAST = 1;
    public static final int ACTION_LIKE = 2;
    public static final int ACTION_COMMENT = 3;
    public static final int ACTION_INTERSPACE_MOUSE = 4;
    public static final int ACTION_LOCK_SCREEN = 5;

    private GestureConfigRepository() {
    }

    /**
     * An up swipe offers codes 0, 1, 3, 5, 6 and 9, and a down swipe offers 0, 2, 4, 7 and 8; both
     * start with 0, meaning off. actionDesc is left null for swipe configs.
     */
    public static ActionConfig buildSwipeActionConfig(boolean upAction, int[] vipOnlyValues, int vipVisual) {
        ActionConfig actionConfig = new ActionConfig();
        actionConfig.actionName = upAction ? "上滑屏幕" : "下滑屏幕";
        actionConfig.introTitle = upAction ? "上滑屏幕功能" : "下滑屏幕功能";
        actionConfig.configKey = upAction ? Constant.GESTURE_UP_CONFIG : Constant.GESTURE_DOWN_CONFIG;
        actionConfig.swipeAction = true;

        int[] rawValues = upAction
                ? new int[]{0, 1, 3, 5, 6, 9}
                : new int[]{0, 2, 4, 7, 8};
        for (int rawValue : rawValues) {
            GestureOption option = new GestureOption();
            option.value = rawValue;
            option.label = getGestureText(rawValue);
            // An option is VIP-only when its code appears in vipOnlyValues; for example, {5,6} on
            // an up swipe marks blink and close-right-eye. The array must not be null, and an
            // empty array leaves every option free.
            option.vipOnly = contains(vipOnlyValues, rawValue);
            option.iconName = iconNameForGesture(rawValue, vipVisual, upAction);
            option.rotation = rotationForGesture(rawValue);
            actionConfig.options.add(option);
        }
        return actionConfig;
    }

    public static ActionConfig buildBinaryActionConfig(int actionType) {
        ActionConfig actionConfig = new ActionConfig();
        actionConfig.swipeAction = false;
        // Each case returns straight away with exactly two options: value 0 with the close_view
        // icon, and value 1 with that action's gesture.
        switch (actionType) {
            case ACTION_FAST:
                actionConfig.actionName = "视频快进";
                actionConfig.introTitle = "视频快进功能";
                actionConfig.configKey = Constant.GESTURE_FAST_CONFIG;
                actionConfig.actionDesc = "触发后执行“视频快进”。";
                actionConfig.options.add(createOption(0, "关闭", false, "close_view", 0));
                actionConfig.options.add(createOption(1, "C形手势", false, "fast_video_sign", 0));
                return actionConfig;
            case ACTION_LIKE:
                actionConfig.actionName = "点赞";
                actionConfig.introTitle = "点赞功能";
                actionConfig.configKey = Constant.GESTURE_LIKE_CONFIG;
                actionConfig.actionDesc = "触发后执行“点赞”。";
                actionConfig.options.add(createOption(0, "关闭", false, "close_view", 0));
                actionConfig.options.add(createOption(1, "OK手势", false, "ok", 0));
                return actionConfig;
            case ACTION_COMMENT:
                actionConfig.actionName = "打开评论";
                actionConfig.introTitle = "打开评论功能";
                actionConfig.configKey = Constant.GESTURE_OPEN_COMMENT_CONFIG;
                actionConfig.actionDesc = "触发后执行“打开评论”。";
                actionConfig.options.add(createOption(0, "关闭", false, "close_view", 0));
                actionConfig.options.add(createOption(1, "胜利手势", false, "victory", 0));
                return actionConfig;
            case ACTION_INTERSPACE_MOUSE:
                actionConfig.actionName = "隔空鼠标";
                actionConfig.introTitle = "隔空鼠标功能";
                actionConfig.configKey = Constant.INTERSPACE_MOUSE_CONFIG;
                actionConfig.actionDesc = "触发后执行“隔空鼠标”。";
                actionConfig.options.add(createOption(0, "关闭", false, "close_view", 0));
                // The "one" icon is not in isVipBinaryGesture's list, so this option is marked VIP
                // by the explicit true flag.
                actionConfig.options.add(createOption(1, "数字1手势", true, "one", 0));
                return actionConfig;
            case ACTION_LOCK_SCREEN:
                actionConfig.actionName = "快速息屏";
                actionConfig.introTitle = "快速息屏功能";
                actionConfig.configKey = Constant.GESTURE_LOCK_SCREEN_CONFIG;
                actionConfig.actionDesc = "手心朝屏幕张开手掌，原地翻转至手背朝屏幕，触发后锁屏息屏。";
                actionConfig.options.add(createOption(0, "关闭", false, "close_view", 0));
                // flip_palm is neither flagged nor in the VIP icon list, so fast screen-off stays
                // free.
                actionConfig.options.add(createOption(1, "翻转手掌", false, "flip_palm", 0));
                return actionConfig;
            default:
                return null;
        }
    }

    private static GestureOption createOption(int value, String label, boolean vipOnly, String iconName, float rotation) {
        GestureOption option = new GestureOption();
        option.value = value;
        option.label = label;
        // An option is VIP when the caller asks for it, or when a non-zero value uses a listed
        // icon. For example, value 1 with "ok" becomes VIP even when false is passed, while value
        // 0 never picks up VIP from its icon.
        option.vipOnly = vipOnly || (value != 0 && isVipBinaryGesture(iconName));
        option.iconName = iconName;
        option.rotation = rotation;
        return option;
    }

    private static boolean isVipBinaryGesture(String iconName) {
        return "fast_video_sign".equals(iconName)
                || "ok".equals(iconName)
                || "victory".equals(iconName);
    }

    /**
     * A linear scan over the array; it returns false for an empty array.
     */
    private static boolean contains(int[] source, int value) {
        for (int current : source) {
            if (current == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Code 0 and any unknown code both get the "off" label.
     */
    private static String getGestureText(int value) {
        switch (value) {
            case 1:
                return "大拇指朝上";
            case 2:
                return "大拇指朝下";
            case 3:
                return "上下挥动";
            case 4:
                return "左右挥动";
            case 5:
                return "眨眼";
            case 6:
                return "闭右眼";
            case 7:
                return "闭左眼";
            case 8:
                return "一直张开嘴";
            case 9:
                return "快速张关嘴";
            case 0:
            default:
                return "关闭";
        }
    }

    /**
     * Codes 5, 6 and 7 share the eye icon, 8 and 9 share the mouth icon, and unknown codes fall
     * back to close_view.
     */
    private static String iconNameForGesture(int value, int vipVisual, boolean upAction) {
        switch (value) {
            case 1:
                return "thumb_up";
            case 2:
                return "thumb_down";
            case 3:
                return "waved";
            case 4:
                return "horizontally_wave";
            case 5:
            case 6:
            case 7:
                return "eyes_closed";
            case 8:
            case 9:
                return "mouth";
            case 0:
            default:
                return "close_view";
        }
    }

    private static float rotationForGesture(int value) {
        return 0;
    }

    /**
     * A mutable holder filled in by the builders; options starts as an empty list that the
     * builders append to.
     */
    public static class ActionConfig {
        public String actionName;
        public String introTitle;
        public String configKey;
        public String actionDesc;
        public boolean swipeAction;
        public List<GestureOption> options = new ArrayList<>();
    }

    /**
     * One selectable entry: value is its code within the owning ActionConfig, and label and
     * iconName are what the menu shows.
     */
    public static class GestureOption {
        public int value;
        public String label;
        public boolean vipOnly;
        public String iconName;
        public float rotation;
    }
}
