/*
 * Turns camera frames into MediaPipe gesture results and then into video-app actions.
 * recognizeLiveStream builds a rotated, mirrored bitmap and hands it to the live-stream
 * GestureRecognizer. The result listener stores each result in a shared ResultBundle, forwards it,
 * and runs the fast-forward, next/previous, like and comment checks for every detected hand. Those
 * checks post numbered messages to the Handler, which calls MyTouchHelperService._instance.
 * Per-action boolean locks stop an action after it fires; message 1 or the TipCountDown onStart
 * callback re-arms them. initMediapipe must run before frames arrive, and clearGestureRecognizer
 * closes the recognizer.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.camera.core.ImageProxy;

import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.components.containers.Landmark;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.Delegate;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizer;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult;
import com.alnora.videoswitchassistant.Bean.ResultBundle;
import com.alnora.videoswitchassistant.service.InterspaceService;
import com.alnora.videoswitchassistant.service.MyTouchHelperService;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**
 * All gesture state lives in the fields of the one instance returned by getInstance(), so every
 * frame source feeds the same state machines.
 */
public class MediapipeHelp  implements TipCountDown.OnCountDownListener {
    @Override
    public void onCancel() {

    }
    private static final long TIMEOUT_MILLIS = 2000;
    /**
     * TipCountDown listener callback: re-arms all three action locks so next/previous, like and
     * comment can fire again.
     */
    @Override
    public void onStart() {
        toNextVideo =true;
        toLikeHeart =true;
        toOpenComment =true;
    }
    /**
     * Runs TIMEOUT_MILLIS after a wave is armed and clears the armed state. A first pose that is
     * not followed by the return pose within 2000 ms is therefore dropped, and the logged state
     * goes back to -1.
     */
    private Runnable timeout = () -> {
        wavedType = -1;
        wavedCount = 0;
        waved=false;
        InterspaceService._instance.setAppLogo(-1);
    };
    /**
     * Removing the pending callback first keeps at most one timeout queued, and each call restarts
     * the full 2000 ms window.
     */
    private  void resetTimeout() {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, TIMEOUT_MILLIS);
    }
    public static MediapipeHelp mediapipeHelp;
    private String MP_RECOGNIZER_TASK = "gesture_recognizer.task";
    GestureRecognizer gestureRecognizer;
    Context context;
    LandmarkerListener resultBundleListener;
    int comment_config;
    int like_config;
    public static MediapipeHelp getInstance() {
        if (mediapipeHelp == null) {
            mediapipeHelp = new MediapipeHelp();
        }
        return mediapipeHelp;
    }

    /**
     * Stores the context and listener, then builds the recognizer and loads settings. It returns
     * the static instance so it can follow getInstance(). Until this runs, gestureRecognizer is
     * null and recognizeAsync skips every frame.
     */
    public MediapipeHelp initMediapipe(Context cont, LandmarkerListener resultBundleListener) {
        this.context = cont;
        this.resultBundleListener = resultBundleListener;
        setupGestureRecognizer();
        return mediapipeHelp;
    }

    private int waitTime = 2000;
    /**
     * State for wavedUp: waved becomes true once the first pose has held for more than wavedMax
     * consecutive frames, and wavedCount counts those frames.
     */
    boolean waved = false;
    boolean lastWaved = false;
    int wavedCount = 0;
    /**
     * max_angle_deviation is overwritten by getConfig. max_thumb_finger_dist is the thumb-to-index
     * gap bound used by likeRedHeart and fastForward.
     */
    double max_angle_deviation = 0.005f;
    double max_thumb_finger_dist = 0.005f;
    public int wavedLastCount = 0;
    int wavedMax = 2;

    /**
     * One-shot locks: an action sets its flag false when it fires and ignores its gesture until
     * the flag is re-armed.
     */
    private Boolean toNextVideo = true;
    private Boolean toLikeHeart = true;
    private Boolean toOpenComment = true;
    /**
     * True between sending fast-forward (message 4) and recovery (message 5), so each message is
     * sent once per gesture.
     */
    boolean isFastForwardVideo = false;
    GestureRecognizer.GestureRecognizerOptions.Builder optionsBuilder;
    public void setupGestureRecognizer() {
        tipCountDown = new TipCountDown(this);
        // The stored mode selects the CPU delegate only when it equals SETTING_CPU; any other
        // value uses GPU.
        lowPowerMode = SharedPreferencesHelp.getValue(context,Constant.SETTING_MODEL);
        BaseOptions baseOptions = BaseOptions.builder()
                .setModelAssetPath(MP_RECOGNIZER_TASK)
                .setDelegate(lowPowerMode.equals(Constant.SETTING_CPU)?Delegate.CPU:Delegate.GPU)
                .setModelAssetPath(MP_RECOGNIZER_TASK)
                .build();
         optionsBuilder =
                GestureRecognizer.GestureRecognizerOptions.builder()
                        .setNumHands(2)
                        .setBaseOptions(baseOptions)
                        .setMinHandDetectionConfidence(0.5f)
                        .setMinTrackingConfidence(0.5f)
                        .setMinHandPresenceConfidence(0.5f)

                        .setRunningMode(RunningMode.LIVE_STREAM)
                        .setResultListener((result, input) -> {
                            // The same ResultBundle object is refilled for every frame and passed
                            // to the listener, so a listener that keeps the reference will see
                            // later frames' data.
                            resultBundle.setHandLandmarkerResults(result);
                            resultBundle.setInputImageHeight(input.getHeight());
                            resultBundle.setInputImageWidth(input.getWidth());
                            // The timestamp is the uptimeMillis taken in recognizeLiveStream, so
                            // this is the capture-to-callback time; for example, 1000 and then
                            // 1042 gives 42.
                            Long inferenceTime = SystemClock.uptimeMillis() - result.timestampMs();
                            resultBundle.setInferenceTime(inferenceTime);
                            resultBundleListener.onResults(resultBundle);
                            // Hand index i is used for both worldLandmarks and gestures. Only
                            // hands that pass analysis reach fast-forward, like and comment.
                            // analysisNextVideo applies that side check in categoryUp but not in
                            // wavedUp.
                            if (!result.gestures().isEmpty()) {
                                for (int i = 0; i < result.worldLandmarks().size(); i++) {
                                    List<Landmark> handLandmarks = result.worldLandmarks().get(i);
                                    if (analysis(handLandmarks)) {
                                        fastForward(handLandmarks);
                                    }
                                    analysisNextVideo(result,i);
                                    if (analysis(handLandmarks)) {
                                        likeRedHeart(handLandmarks);
                                    }
                                    if (analysis(handLandmarks)) {
                                        openComment(result,i);
                                    }
                                }
                            }
                        });
        // Recognizer errors are only logged, and frames keep being submitted.
        optionsBuilder.setErrorListener(e -> {
            GetLog.getLog(e.toString());
        });

        gestureRecognizer =
                GestureRecognizer.createFromOptions(context, optionsBuilder.build());
        // Settings are read once, at the end of setup; call getConfig again to pick up later
        // preference changes.
        getConfig();
    }

    /**
     * Fires a like when four conditions hold: the thumb tip (4) is within max_thumb_finger_dist of
     * the index tip (8), and the thumb-tip-to-middle-tip direction is 85 to 95 degrees in absolute
     * value. Also, the middle finger joints 9, 10, 11 and 12 must have strictly falling y. It does
     * nothing while like_config is 0.
     */
    private void likeRedHeart(List<Landmark> handLandmarks) {
        if (like_config ==0)return;
        double angle =Math.abs(calculateAngleBetweenPoints(handLandmarks.get(4).x(),handLandmarks.get(4).y(),
                handLandmarks.get(12).x(),handLandmarks.get(12).y()));
        if (dist(handLandmarks.get(4),handLandmarks.get(8))<=max_thumb_finger_dist
                && angle>=85 && angle<=95
                && handLandmarks.get(9).y()>handLandmarks.get(10).y()
                && handLandmarks.get(10).y()>handLandmarks.get(11).y()
                && handLandmarks.get(11).y()>handLandmarks.get(12).y()){
            likeHeart();
        }
    }
    int settingHand;
    int up_config;
    int down_config;
    int fast_config;
    int sliding_time;
    /**
     * Overrides the five gesture switches in memory only; the next getConfig call replaces them
     * with the stored preferences.
     */
    public void setConfig(int down_config,int up_config,int fast_config,int like_config,int comment_config){
        this.down_config = down_config;
        this.up_config = up_config;
        this.fast_config = fast_config;
        this.like_config=like_config;
        this.comment_config=comment_config;
    }
    int waitingTime;
    /**
     * Reads stored settings and derives thresholds. max_angle_deviation is 0.13 + 0.0003 ×
     * setting, so 100 gives 0.16. The slide time 50 + 20 × setting is written into
     * MyTouchHelperService._instance, which must already exist. wavedMax is (int)(2 + 0.15 ×
     * waitingTime), so 10 gives 3 after truncation and 0 gives 2.
     */
    public void getConfig() {
        settingHand = SharedPreferencesHelp.getIntValue(context,Constant.SETTING_HAND);
        up_config = SharedPreferencesHelp.getIntValue(context, Constant.GESTURE_UP_CONFIG);
        down_config = SharedPreferencesHelp.getIntValue(context, Constant.GESTURE_DOWN_CONFIG);
        fast_config = SharedPreferencesHelp.getIntValue(context, Constant.GESTURE_FAST_CONFIG);
        like_config = SharedPreferencesHelp.getIntValue(context, Constant.GESTURE_LIKE_CONFIG);
        comment_config = SharedPreferencesHelp.getIntValue(context, Constant.GESTURE_OPEN_COMMENT_CONFIG);
        max_angle_deviation = 0.13f+0.0003*SharedPreferencesHelp.getIntValue(context, Constant.ANGLE_DEVIATION);


        sliding_time = SharedPreferencesHelp.getIntValue(context, Constant.SETTING_SLIDING_TIME);
        MyTouchHelperService._instance.sliding_time = 50+sliding_time*20;
        waitingTime = SharedPreferencesHelp.getIntValue(context, Constant.WAITING_TIME);
        wavedMax = (int) (2+0.15*waitingTime);
        GetLog.getLog(
                "up_config"+up_config+" down_config" +down_config+"  "+
                               "fast_config"+ fast_config+"  "+
                               "like_config"+ like_config+"  "+
                               "comment_config"+ comment_config+"  "+
                        "max_angle_deviation"+max_angle_deviation+"  "+
                        "sliding_time"+sliding_time+"  "+
                        "waitingTime"+waitingTime);
    }
    public interface LandmarkerListener {
        void onResults(ResultBundle resultBundle);
    }
    /**
     * For hand i, runs the classifier-label checks first and then the two-stage wave detector.
     */
    public void analysisNextVideo(GestureRecognizerResult result,int i){
        categoryUp(result,i);
        wavedUp(result,i);
    }

    /**
     * Two-stage wave detector that reads the middle finger (9 to 12). While unarmed it picks
     * wavedType 0 when the finger points along +y (angle 70 to 110, y rising to the tip) and
     * up_config is 3. It picks 1 with settingHand 1 when the finger points along +x (|angle|
     * under 20, x rising) and down_config is 4. It picks 2 with settingHand 0 when the finger
     * points along −x (|angle| at least 160, x falling). A matching pose whose config is off
     * leaves wavedType unchanged.
     */
    public void wavedUp(GestureRecognizerResult result,int i){
        List<Landmark> list = result.worldLandmarks().get(i);
        double angle = calculateAngleBetweenPoints(list.get(9).x(),list.get(9).y(),list.get(12).x(),list.get(12).y());
        if (!waved){
            if (angle >= 70 && angle <=110 &&
                    list.get(9).y()<list.get(10).y()
                    && list.get(10).y()<list.get(11).y()
                    && list.get(11).y()<list.get(12).y()){
                if (up_config == 3){
                    wavedType = 0;
                }
            }else if (settingHand == 1
                    &&Math.abs(angle)<20
                    && list.get(9).x() < list.get(10).x()
                    && list.get(10).x() < list.get(11).x()
                    && list.get(11).x() < list.get(12).x()){
                if (down_config == 4){
                    wavedType = 1;
                }
            }else if (settingHand == 0
                    && Math.abs(angle)>=160
                    && list.get(9).x() > list.get(10).x()
                    && list.get(10).x() > list.get(11).x()
                    && list.get(11).x() > list.get(12).x()){
                if (down_config == 4){
                    wavedType = 2;
                }
            }else {
                wavedType = -1;
            }
            GetLog.getLog("wavedType:" + wavedType);
            // Consecutive matching frames count up, so with wavedMax 2 the third frame arms the
            // detector; a non-matching frame resets the count to 0.
            if(wavedType!=-1){
                wavedCount++;
                if (wavedCount > wavedMax){
                    waved = true;
                    InterspaceService._instance.setAppLogo(wavedType);
                    // Arming opens the 2000 ms window in which the return pose must appear.
                    resetTimeout();
                }
            }else {
                waved = false;
                wavedCount = 0;
                InterspaceService._instance.setAppLogo(-1);
            }
        }else {
            // Once armed, the hand must reach the opposite pose. Type 0 needs the top category
            // Open_Palm and means next. Types 1 and 2 need the x order of joints 9 to 12 reversed
            // and mean previous.
            GetLog.getLog("wavedType--:" + wavedType);
            switch (wavedType){
                case 0:
                    if (result.gestures().get(i).get(0).categoryName().equals("Open_Palm")){
                        runWaved(true);
                    }
                    break;
                case 1:
                    if (list.get(9).x() > list.get(10).x()
                            &&list.get(10).x() > list.get(11).x()
                            && list.get(11).x() > list.get(12).x()){
                        runWaved(false);
                    }
                    break;
                case 2:
                    if (list.get(9).x() < list.get(10).x()
                            &&list.get(10).x() < list.get(11).x()
                            && list.get(11).x() < list.get(12).x()){
                        runWaved(false);
                    }
                    break;
            }
        }
    }

    /**
     * Disarms and clears the count before acting so the next wave starts from zero; nextVideo's
     * own lock can still drop the action.
     */
    private void runWaved(boolean isNext) {
        waved = false;
        wavedCount = 0;
        nextVideo(isNext);
        InterspaceService._instance.setAppLogo(0);
    }

    /**
     * Thumb_Up means next when up_config is 1, and Thumb_Down means previous when down_config is
     * 2. The 0.6 score compared is the top category of hand i.
     */
    private void categoryUp(GestureRecognizerResult result,int i) {
        if(analysis(result.worldLandmarks().get(i))){
            if (up_config==1&&result.gestures().get(i).get(0).categoryName().equals("Thumb_Up")&&result.gestures().get(i).get(0).score() > 0.6f)
                nextVideo(true);
            if (down_config==2&&result.gestures().get(i).get(0).categoryName().equals("Thumb_Down")&&result.gestures().get(i).get(0).score() > 0.6f)
                nextVideo(false);
        }
    }

    /**
     * Victory opens comments when comment_config is 1, using the same 0.6 test on hand i's top
     * score.
     */
    private void openComment(GestureRecognizerResult result, int i) {
        if (comment_config==1&&result.gestures().get(i).get(0).categoryName().equals("Victory")&&result.gestures().get(i).get(0).score() > 0.6f)
                openComment();
    }

    /**
     * Selects a hand side by the sign of landmark 0's x: negative when settingHand is 1, positive
     * otherwise. An x of exactly 0 passes neither.
     */
    public boolean analysis(List<Landmark> worldLandmarks){
        if (settingHand == 1){
            return worldLandmarks.get(0).x() < 0;
        }else {
            return worldLandmarks.get(0).x() > 0;
        }
    }

    ResultBundle resultBundle = new ResultBundle();
    int wavedType = 0;
    /**
     * Message codes: 1 re-arms all three locks, 2 is next video, 3 previous video, 4 fast-forward,
     * 5 recover from fast-forward, 6 like, 7 open comments. Messages run on the looper of the
     * thread that created this instance.
     */
    Handler handler =new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    toNextVideo = true;
                    toLikeHeart = true;
                    toOpenComment = true;
                    break;
                case 2:
                    MyTouchHelperService._instance.nextVideo();
                    break;
                case 3:
                    MyTouchHelperService._instance.previousVideo();
                    break;
                case 4:{
                    MyTouchHelperService._instance.fastForward();
                    break;
                }
                case 5:{
                    MyTouchHelperService._instance.recoveryForward();
                    break;
                }
                case 6:{
                    MyTouchHelperService._instance.likeRedHeart();
                    break;
                }
                case 7:{
                    MyTouchHelperService._instance.openComment();
                    break;
                }


            }
        }
    };
    /**
     * Locks next/previous and starts a 1000 countdown; the lock holds until onStart or message 1
     * re-arms it.
     */
    public void nextVideo(boolean isNextVideo){
        if(toNextVideo){
            toNextVideo = false;
            if (isNextVideo)
                handler.sendEmptyMessage(2);
            else handler.sendEmptyMessage(3);
            GetLog.getLog("下一个视频");
            tipCountDown.start(1000);
        }
    }
    /**
     * Locks likes and queues message 1 for 1500 later, which re-arms next/previous and comment as
     * well as like.
     */
    public void likeHeart(){
        if(toLikeHeart){
            toLikeHeart = false;
            handler.sendEmptyMessage(6);
            handler.sendEmptyMessageDelayed(1,1500);
        }
    }
    /**
     * Locks comment opening and starts a 1500 countdown; it stays locked until onStart or message
     * 1.
     */
    public void openComment(){
        if(toOpenComment){
            toOpenComment = false;
            handler.sendEmptyMessage(7);
            tipCountDown.start(1500);
        }
    }

    TipCountDown tipCountDown;
    /**
     * Builds the recognizer input for one camera frame. The first plane's buffer must hold packed
     * 4-byte pixels for width × height, because copyPixelsFromBuffer reads it as ARGB_8888.
     */
    public void recognizeLiveStream(ImageProxy image) {
        Long frameTime = SystemClock.uptimeMillis();
        // LIVE_STREAM mode requires these timestamps to increase from frame to frame.
        recognizeAsync(frameImage(image, true), frameTime);

    }

    /**
     * Copies a frame into a bitmap turned the way it is shown, mirrored when asked (the front
     * camera); FaceLandmarkerHelper builds its input here too.
     */
    static MPImage frameImage(ImageProxy image, boolean mirror) {
        // Copy out RGB bits from the frame to a bitmap buffer
        Bitmap bitmapBuffer =
                Bitmap.createBitmap(
                        image.getWidth(),
                        image.getHeight(),
                        Bitmap.Config.ARGB_8888);
        bitmapBuffer.copyPixelsFromBuffer(image.getPlanes()[0].getBuffer());

        // Rotate the frame received from the camera to be in the same direction as it'll be shown
        Matrix matrix = new Matrix();
        // Rotation first aligns the frame with how it is shown, then the x scale of −1 mirrors it
        // horizontally.
        matrix.postRotate(image.getImageInfo().getRotationDegrees());
        if (mirror)
            matrix.postScale(
                    -1f,
                    1f,
                    image.getWidth(),
                    image.getHeight());

        // The matrix is applied during the copy, so a 90 or 270 degree rotation swaps the output
        // width and height.
        Bitmap rotatedBitmap = Bitmap.createBitmap(
                bitmapBuffer, 0, 0, bitmapBuffer.getWidth(), bitmapBuffer.getHeight(),
                matrix, true);

        return new BitmapImageBuilder(rotatedBitmap).build();
    }
    public String lowPowerMode;
    /**
     * Frames are skipped when the recognizer is null, either not built yet or already cleared;
     * exceptions are logged and reported through CrashReport instead of thrown.
     */
    void recognizeAsync(MPImage mpImage, Long frameTime) {
        try {
            if (gestureRecognizer!=null)
                gestureRecognizer.recognizeAsync(mpImage, frameTime);
        } catch (Exception e) {
            GetLog.getLog(e.toString());
            CrashReport.postCatchedException(e);
        }
    }
    /**
     * Start/stop pair tracked by isFastForwardVideo. Start needs four things: the
     * index-tip-to-thumb-tip direction is 80 to 100 degrees, pinky joint 18 has larger y than 17,
     * the thumb-index gap exceeds max_thumb_finger_dist, and fast-forward is not already active.
     * Stop needs the pinky test and a gap under 0.04. Both tests run in one call, so a gap of 0.02
     * in the start pose sends 4 and then 5.
     */
    public void fastForward(List<Landmark> worldLandmarks) {
        if (fast_config ==0)return;
        double distance = dist(worldLandmarks.get(4),worldLandmarks.get(8));
        double angle = calculateAngleBetweenPoints(worldLandmarks.get(8).x(),worldLandmarks.get(8).y(),worldLandmarks.get(4).x(),worldLandmarks.get(4).y());
        if (angle <100 && angle>80 &&
                worldLandmarks.get(18).y()>worldLandmarks.get(17).y()){
            GetLog.getLog("fastForward: "+"距离:"+distance+" 角度: "+angle+" 手指向下: "+worldLandmarks.get(18).y()+" "+worldLandmarks.get(17).y());
            if (distance>max_thumb_finger_dist&&!isFastForwardVideo){
                GetLog.getLog("isFastForwardVideo-false");
                handler.sendEmptyMessage(4);
                isFastForwardVideo=true;
            }
        }
        if (worldLandmarks.get(18).y()>worldLandmarks.get(17).y()&&distance<0.04){
            if (isFastForwardVideo){
                GetLog.getLog("isFastForwardVideo-true");
                handler.sendEmptyMessage(5);
                isFastForwardVideo=false;
            }
        }
    }
    /**
     * Classifies only hand 0 as a count. Each tip-to-wrist distance in x and y is divided by the
     * thumb's, and the first matching band wins (0 to 6), else -1. For example, ratios of 2.5,
     * 1.5, 1.2, 1.0 and a pinky-base ratio of 0.6 return 1. A zero thumb distance gives infinite
     * or NaN ratios, which match no band and give -1.
     */
    public int detectNumber(GestureRecognizerResult result) {
        // 提取手掌关键点
        Landmark thumbTip = result.worldLandmarks().get(0).get(4);
        Landmark indexTip = result.worldLandmarks().get(0).get(8);
        Landmark middleTip = result.worldLandmarks().get(0).get(12);
        Landmark ringTip = result.worldLandmarks().get(0).get(16);
        Landmark pinkyTip = result.worldLandmarks().get(0).get(20);
        Landmark fifth = result.worldLandmarks().get(0).get(17);
        Landmark wrist = result.worldLandmarks().get(0).get(0);

        // 计算指尖到手腕的距离
        double thumbTipDistance = Math.sqrt(Math.pow((thumbTip.x() - wrist.x()), 2) + Math.pow((thumbTip.y() - wrist.y()), 2));
        double indexTipDistance = Math.sqrt(Math.pow((indexTip.x() - wrist.x()), 2) + Math.pow((indexTip.y() - wrist.y()), 2));
        double middleTipDistance = Math.sqrt(Math.pow((middleTip.x() - wrist.x()), 2) + Math.pow((middleTip.y() - wrist.y()), 2));
        double ringTipDistance = Math.sqrt(Math.pow((ringTip.x() - wrist.x()), 2) + Math.pow((ringTip.y() - wrist.y()), 2));
        double pinkyTipDistance = Math.sqrt(Math.pow((pinkyTip.x() - wrist.x()), 2) + Math.pow((pinkyTip.y() - wrist.y()), 2));
        double fifthtDistance = Math.sqrt(Math.pow((fifth.x() - wrist.x()), 2) + Math.pow((fifth.y() - wrist.y()), 2));

        // 比值计算
        double indexThumbRatio = indexTipDistance / thumbTipDistance;
        double middleThumbRatio = middleTipDistance / thumbTipDistance;
        double ringThumbRatio = ringTipDistance / thumbTipDistance;
        double pinkyThumbRatio = pinkyTipDistance / thumbTipDistance;

        double fifthThumbRatio = fifthtDistance / thumbTipDistance;
        if (indexThumbRatio < 1.9 && middleThumbRatio < 1.8
                && ringThumbRatio < 1.6 && pinkyThumbRatio < 1.4&&fifthThumbRatio<0.8) {
            return 0; // 数字0
        } else if (indexThumbRatio > 2 && middleThumbRatio < 1.8 &&
                ringThumbRatio < 1.6 && pinkyThumbRatio < 1.4&&fifthThumbRatio<0.8){
            return 1; // 数字1
        }else if (indexThumbRatio > 2 && middleThumbRatio > 1.9
                && ringThumbRatio < 1.6
                && pinkyThumbRatio < 1.4&&fifthThumbRatio<0.8){
            return 2; // 数字2
        }else if (indexThumbRatio > 2 && middleThumbRatio > 1.9 && ringThumbRatio > 1.75
                && pinkyThumbRatio < 1.4&&fifthThumbRatio<0.8){
            return 3; // 数字3
        }else if (indexThumbRatio > 2 && middleThumbRatio > 1.9 && ringThumbRatio > 1.75 && pinkyThumbRatio > 1.5&&fifthThumbRatio<0.8){
            return 4; // 数字4
        }else if (indexThumbRatio> 0.5 && middleThumbRatio>0.5 && ringThumbRatio>0.5 && fifthThumbRatio<1.2&&fifthThumbRatio>0.9){
            return 5; // 数字5
        }else if (indexThumbRatio< 0.5 && middleThumbRatio<0.5 && ringThumbRatio<0.5){
            return 6; // 数字6
        }
        else {
            return -1; // 数字未被识别
        }
    }
    /**
     * Direction from (x1,y1) to (x2,y2) in degrees from atan2, from −180 to 180: (0,0) to (0,1)
     * gives 90, and (0,0) to (−1,0) gives 180.
     */
    public static double calculateAngleBetweenPoints(double x1, double y1, double x2, double y2) {
        // 使用反正切函数计算角度（以弧度为单位）
        double angle = Math.atan2(y2 - y1, x2 - x1);

        // 将角度从弧度转换为度，并返回结果
        return Math.toDegrees(angle);
    }
    /**
     * Uses only x and y; z is ignored.
     */
    public double dist(Landmark point1, Landmark point2) {
        // 计算两点之间的距离
        double distance = Math.sqrt(Math.pow((point1.x() - point2.x()), 2) + Math.pow((point1.y() - point2.y()), 2));
        return  distance;
    }
    /**
     * 清理资源
     */
    public void clearGestureRecognizer() {
        // Nulling the field after close makes repeat calls do nothing and makes recognizeAsync
        // skip later frames.
        if (gestureRecognizer!=null){
            gestureRecognizer.close();
            gestureRecognizer = null;
        }
    }


}
