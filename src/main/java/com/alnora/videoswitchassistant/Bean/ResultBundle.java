/*
 * Carries one gesture recognition result together with the height and width of the input image and
 * the time inference took.
 */
package com.alnora.videoswitchassistant.Bean;

import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult;

/**
 * 手势识别结果：MediapipeHelp 每帧重新填充后交给监听者
 */
public class ResultBundle {
    /**
     * This field holds a GestureRecognizerResult, whatever its name suggests.
     */
    private GestureRecognizerResult handLandmarkerResults;
    private int inputImageHeight;
    private int inputImageWidth;
    /**
     * Inference time is a boxed Long, so it stays null until its setter is called.
     */
    private Long inferenceTime;

    public void setHandLandmarkerResults(GestureRecognizerResult handLandmarkerResults) {
        this.handLandmarkerResults = handLandmarkerResults;
    }

    public void setInputImageHeight(int inputImageHeight) {
        this.inputImageHeight = inputImageHeight;
    }

    public void setInputImageWidth(int inputImageWidth) {
        this.inputImageWidth = inputImageWidth;
    }

    public void setInferenceTime(Long inferenceTime) {
        this.inferenceTime = inferenceTime;
    }
}
