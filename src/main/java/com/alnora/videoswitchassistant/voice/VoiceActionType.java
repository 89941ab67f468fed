/*
 * Action names that chooseAction lists in its prompt as the model's choices.
 */
package com.alnora.videoswitchassistant.voice;

/**
 * 语音/智能助手可执行的操作
 */
public enum VoiceActionType {
    SWIPE_NEXT,
    SWIPE_PREVIOUS,
    HOME,
    BACK,
    PAUSE_OR_PLAY,
    VOLUME_UP,
    VOLUME_DOWN,
    START_AUTO_PLAY,
    STOP_AUTO_PLAY
}
