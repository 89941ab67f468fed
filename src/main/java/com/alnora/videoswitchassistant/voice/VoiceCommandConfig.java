/*
 * Holds a fixed, read-only table that maps each voice action type to the spoken phrases that
 * trigger it. The table is built once when the class loads and is shared through one static
 * getter.
 */
package com.alnora.videoswitchassistant.voice;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VoiceCommandConfig {

    /**
     * Keys iterate in the order they were put, because the backing map is a LinkedHashMap.
     */
    private static final Map<VoiceActionType, List<String>> COMMANDS;

    static {
        Map<VoiceActionType, List<String>> commands = new LinkedHashMap<>();
        commands.put(VoiceActionType.SWIPE_NEXT, Arrays.asList("下一个", "下一条", "刷下一个"));
        commands.put(VoiceActionType.SWIPE_PREVIOUS, Arrays.asList("上一个", "上一条"));
        commands.put(VoiceActionType.HOME, Arrays.asList("回桌面", "返回桌面"));
        commands.put(VoiceActionType.BACK, Arrays.asList("返回", "退回"));
        commands.put(VoiceActionType.PAUSE_OR_PLAY, Arrays.asList("暂停", "播放", "继续"));
        commands.put(VoiceActionType.VOLUME_UP, Arrays.asList("音量大一点", "声音大一点"));
        commands.put(VoiceActionType.VOLUME_DOWN, Arrays.asList("音量小一点", "声音小一点"));
        commands.put(VoiceActionType.START_AUTO_PLAY, Collections.singletonList("开始连播"));
        commands.put(VoiceActionType.STOP_AUTO_PLAY, Arrays.asList("停止连播", "关闭连播"));
        // The wrapper makes any put or remove through it throw UnsupportedOperationException, so
        // callers cannot change the shared table.
        COMMANDS = Collections.unmodifiableMap(commands);
    }

    /**
     * Private, so the class is never instantiated and all access is static.
     */
    private VoiceCommandConfig() {
    }

    /**
     * Returns the same shared map on every call, not a copy.
     */
    public static Map<VoiceActionType, List<String>> getCommands() {
        return COMMANDS;
    }
}
