/*
 * Stand-in for MediaPipe tasks-vision (com.google.mediapipe), which no registry here serves. Recognising
 * hands and faces needs native code and model files, so this only carries data and hands results on.
 */
package com.google.mediapipe.tasks.vision.core;

public enum RunningMode { IMAGE, VIDEO, LIVE_STREAM }
