/*
 * Switches call audio between the loudspeaker and normal mode through the system AudioManager, and
 * records the last requested choice in the public static speakerphoneOn flag.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;
import android.media.AudioManager;

public class AudioUtils {
    private static int lastModel = -10;
    public static boolean speakerphoneOn;

    /**
     * 切换到扬声器播放
     *
     * @param isChange 是否切换到扬声器
     */
    public static void changeToSpeaker(Context context, boolean isChange) {
        speakerphoneOn = isChange;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (isChange) {
            // Bluetooth SCO is turned off before the speaker is enabled.
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.stopBluetoothSco();
            audioManager.setBluetoothScoOn(false);
            audioManager.setSpeakerphoneOn(true);
        } else {
            // The speakerphone is off again; SCO is left as it was.
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(false);
        }
    }


}
