/*
 * Recognises a wave from one hand's world landmarks. The angle from the middle-finger base
 * (landmark 9) to its tip (12) must stay between 80 and 100 for more than wavedMax consecutive
 * frames. An Open_Palm gesture then triggers nextVideo and resets the state. waved and wavedCount
 * live in MediapipeHelp and carry over between calls, and InterspaceService._instance must be set
 * because the logo is updated at both steps.
 */
package com.alnora.videoswitchassistant.tools;

import com.google.mediapipe.tasks.components.containers.Landmark;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult;
import com.alnora.videoswitchassistant.service.InterspaceService;

import java.util.List;

public class WavedUpHelp extends MediapipeHelp{
    @Override
    public void wavedUp(GestureRecognizerResult result, int i) {
        List<Landmark> hand = result.worldLandmarks().get(i);
        //中指根部(9)到中指尖(12)连线的角度
        double angle = calculateAngleBetweenPoints(
                hand.get(9).x(),
                hand.get(9).y(),
                hand.get(12).x(),
                hand.get(12).y());
        GetLog.getLog("angle:" + angle);
        double range = Math.abs(hand.get(9).x() - hand.get(12).x());
        if (!waved) {
            if ((angle >= 80.0 && angle <= 100.0)) {
                GetLog.getLog(" 都朝下了");
                // Example with wavedMax 3: frames in range raise wavedCount to 1, 2, 3 and 4, and
                // the fourth sets waved. Any frame out of range before that resets the count to 0.
                wavedCount++;
                waved = false;
                if (wavedCount > wavedMax) {
                    waved = true;
                    // Logo state 1 marks that a wave was seen and the palm is awaited.
                    InterspaceService._instance.setAppLogo(1);
                }
                GetLog.getLog("------" + waved + " " + wavedCount + " " + wavedMax + " " + result.gestures().get(i).get(0).categoryName().equals("Open_Palm"));
            }else {//角度不在范围内则重新计数
                wavedCount = 0;
            }
        } else {
            // Only the top gesture category for hand i is checked; any other gesture keeps waiting
            // with waved still set.
            if (result.gestures().get(i).get(0).categoryName().equals("Open_Palm") && waved) {
                waved = false;
                wavedCount = 0;
                GetLog.getLog("NextVideo");
                nextVideo(true);
                InterspaceService._instance.setAppLogo(0);
            }
        }
    }
}
