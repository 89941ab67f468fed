/*
 * Runs a two-step eye-gaze calibration with the front camera and a MediaPipe face landmarker, then
 * saves the results as look-up and look-down thresholds. Camera frames go to an analyzer on one
 * background thread, are copied into bitmaps and passed to detectAsync. Results come back through
 * onResults, which averages the two eye-look-down blendshape scores and adds that value to the sum
 * for the active stage. A main-thread CountDownTimer moves the stage from IDLE to LOOK_TOP to
 * LOOK_BOTTOM to DONE, three seconds per step, and finishCalibration turns each stage's sum into
 * an average. A self-rescheduling runnable refreshes the face hint from the time of the last
 * result, and onDestroy tears down the timer, executor, model and camera binding.
 */
package com.alnora.videoswitchassistant.Activity.Novel;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mediapipe.framework.image.BitmapImageBuilder;
import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.components.containers.Category;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarker;
import com.google.mediapipe.tasks.vision.facelandmarker.FaceLandmarkerResult;
import com.alnora.videoswitchassistant.Base.BaseActivity;
import com.alnora.videoswitchassistant.databinding.ActivityCalibrationBinding;
import com.alnora.videoswitchassistant.tools.Constant;
import com.alnora.videoswitchassistant.tools.SharedPreferencesHelp;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class CalibrationActivity extends BaseActivity {

    private static final String TAG = "CalibrationActivity";
    private static final int REQUEST_CODE_PERMISSIONS_CALIBRATION = 11;
    private static final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
    /**
     * Together with STAGE_TICK_MS this gives three ticks per stage, so the on-screen number counts
     * 3, 2, 1.
     */
    private static final long STAGE_DURATION_MS = 3000L;
    private static final long STAGE_TICK_MS = 1000L;
    /**
     * A face counts as present only if a result arrived within this window; the hint loop checks
     * it every 500 ms.
     */
    private static final long FACE_MISSING_TIMEOUT_MS = 1500L;
    private static final String PREP_TIPS_TEXT = "校准前请保持手机与眼睛约30-40厘米；头部尽量不要移动，只用眼睛跟随数字上下看。";

    /**
     * Stages run in declaration order, and the code also returns from the end of LOOK_BOTTOM to
     * IDLE when a stage has too few samples.
     */
    private enum CalibrationStage {
        IDLE,
        LOOK_TOP,
        LOOK_BOTTOM,
        DONE
    }

    ActivityCalibrationBinding binding;

    private ProcessCameraProvider cameraProvider;
    private FaceLandmarker faceLandmarker;
    private ExecutorService backgroundExecutor;
    /**
     * Carries posts from the result listener back to the UI thread and schedules the repeating
     * face-hint check.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private CalibrationStage calibrationStage = CalibrationStage.IDLE;
    private CountDownTimer calibrationTimer;

    /**
     * Per-stage sums and counts build up in onResults while a stage is active and are cleared by
     * resetCalibrationSamples at each start.
     */
    private float latestLookDownScore = 0f;
    private float topSampleSum = 0f;
    private float downSampleSum = 0f;
    private int topSampleCount = 0;
    private int downSampleCount = 0;
    /**
     * Volatile because onResults writes it from the result listener while updateFaceHintUi reads
     * it on the main thread.
     */
    private volatile long lastFaceDetectedAt = 0L;

    /**
     * Reschedules itself every 500 ms and keeps running until onDestroy removes it from the
     * handler.
     */
    private final Runnable faceStatusRunnable = new Runnable() {
        @Override
        public void run() {
            updateFaceHintUi();
            mainHandler.postDelayed(this, 500L);
        }
    };

    @Override
    protected View getContentView() {
        // Creates the view binding that every UI update in this class writes through.
        binding = ActivityCalibrationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        // A single thread handles frames one at a time and in order, which keeps the timestamps
        // passed to detectAsync increasing as live-stream mode requires.
        backgroundExecutor = Executors.newSingleThreadExecutor();

        binding.topText.setText("");
        binding.countdownTextView.setText("");
        binding.debugCalibrationTextView.setText("准备就绪，点击开始校准");
        binding.instructionsTextView.setText("点击开始后，先注视顶部数字3秒，再注视底部数字3秒。请保持头部稳定，只移动眼睛。");
        binding.calibrationPrepTipsText.setText(PREP_TIPS_TEXT);
        binding.startCalibrationButton.setEnabled(true);
        binding.calibrationStatusChip.setText("待开始");
        binding.calibrationProgressText.setText("步骤 0/2");

        // When permission is not yet granted, the camera and model are started later from
        // onRequestPermissionsResult.
        if (allPermissionsGranted()) {
            startCameraAndMediaPipe();
        } else {
            ActivityCompat.requestPermissions(this, REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS_CALIBRATION);
        }

        binding.startCalibrationButton.setOnClickListener(view -> startCalibrationProcess());
        // The hint loop starts at once, even before the camera is running.
        mainHandler.post(faceStatusRunnable);
    }

    private void startCameraAndMediaPipe() {
        setupMediaPipe();
        startCamera();
    }

    private void setupMediaPipe() {
        try {
            BaseOptions baseOptions = BaseOptions.builder()
                    .setModelAssetPath("face_landmarker.task")
                    .build();

            // LIVE_STREAM delivers results asynchronously to the result listener, and blendshape
            // output is turned on because onResults reads only blendshapes.
            FaceLandmarker.FaceLandmarkerOptions options = FaceLandmarker.FaceLandmarkerOptions.builder()
                    .setBaseOptions(baseOptions)
                    .setRunningMode(RunningMode.LIVE_STREAM)
                    .setNumFaces(1)
                    .setOutputFaceBlendshapes(true)
                    .setResultListener((result, input) -> onResults(result))
                    .setErrorListener(error -> Log.e(TAG, "MediaPipe FaceLandmarker error: " + error.getMessage()))
                    .build();

            // If creation throws, faceLandmarker stays null, so the analyzer drops frames and the
            // start button only shows a toast.
            faceLandmarker = FaceLandmarker.createFromOptions(this, options);
        } catch (Exception e) {
            Log.e(TAG, "Failed to initialize MediaPipe FaceLandmarker: " + e.getMessage());
            Toast.makeText(this, "MediaPipe init failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void startCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor once the provider future completes.
        cameraProviderFuture.addListener(() -> {
            try {
                cameraProvider = cameraProviderFuture.get();
                bindPreviewAndAnalysis(cameraProvider);
            } catch (Exception e) {
                Log.e(TAG, "Camera provider init failed.", e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindPreviewAndAnalysis(ProcessCameraProvider cameraProvider) {
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();

        // KEEP_ONLY_LATEST drops frames that arrive while one is still being analyzed, and RGBA
        // output lets the plane bytes be copied straight into an ARGB_8888 bitmap.
        ImageAnalysis imageAnalyzer = new ImageAnalysis.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_RGBA_8888)
                .build();

        // Frames arrive as RGBA and are copied into a bitmap for MediaPipe
        imageAnalyzer.setAnalyzer(backgroundExecutor, image -> {
            // Each path closes the frame, since an unclosed ImageProxy stops the analyzer from
            // getting new frames.
            if (faceLandmarker == null || image.getPlanes()[0].getBuffer() == null) {
                image.close();
                return;
            }

            Bitmap bitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(image.getPlanes()[0].getBuffer());
            MPImage mpImage = new BitmapImageBuilder(bitmap).build();
            faceLandmarker.detectAsync(mpImage, image.getImageInfo().getTimestamp());
            image.close();
        });

        try {
            // Unbinding first stops a second call from binding use cases twice; only the analysis
            // use case is bound, with no preview surface.
            cameraProvider.unbindAll();
            cameraProvider.bindToLifecycle(this, cameraSelector, imageAnalyzer);
        } catch (Exception e) {
            Log.e(TAG, "Use case binding failed", e);
        }
    }

    private void startCalibrationProcess() {
        if (faceLandmarker == null) {
            Toast.makeText(this, "模型尚未初始化，请稍后重试。", Toast.LENGTH_SHORT).show();
            return;
        }

        // Cancelling any running timer keeps a restart from leaving two countdowns that both
        // advance the stage.
        if (calibrationTimer != null) {
            calibrationTimer.cancel();
        }

        // This also sets lastFaceDetectedAt to 0, so the hint reports no face until the next
        // result arrives.
        resetCalibrationSamples();
        calibrationStage = CalibrationStage.LOOK_TOP;
        binding.startCalibrationButton.setEnabled(false);
        binding.startCalibrationButton.setText("校准中...");
        binding.countdownTextView.setText("");
        binding.calibrationStatusChip.setText("校准中");
        binding.calibrationProgressText.setText("步骤 1/2");
        // Refreshes the hint now instead of waiting up to 500 ms for the next loop.
        updateFaceHintUi();

        runCurrentStageCountdown();
    }

    private void finishCalibration() {
        calibrationStage = CalibrationStage.DONE;

        if (calibrationTimer != null) {
            calibrationTimer.cancel();
            calibrationTimer = null;
        }

        float topScore = getAverage(topSampleSum, topSampleCount);
        float downScore = getAverage(downSampleSum, downSampleCount);
        // Each stage needs at least two results; for example, 5 top samples and 1 bottom sample
        // fail, nothing is saved, and any thresholds stored earlier stay as they were.
        boolean validSamples = topSampleCount >= 2 && downSampleCount >= 2;

        if (!validSamples) {
            // Going back to IDLE stops onResults from adding samples and makes the hint show the
            // positioning text.
            calibrationStage = CalibrationStage.IDLE;
            binding.instructionsTextView.setText("采样不足，请保持手机距离稳定、头部不要动，只用眼睛跟随数字后重新校准。");
            binding.topText.setText("");
            binding.countdownTextView.setText("");
            binding.startCalibrationButton.setEnabled(true);
            binding.startCalibrationButton.setText("重新校准");
            binding.calibrationStatusChip.setText("采样不足");
            binding.calibrationProgressText.setText("步骤 0/2");
            binding.debugCalibrationTextView.setText(String.format(Locale.US,
                    "采样不足：顶部 %d 次，底部 %d 次。请调整光线、距离后重试。",
                    topSampleCount,
                    downSampleCount));
            Toast.makeText(this, "采样不足，请重试。", Toast.LENGTH_SHORT).show();
            updateFaceHintUi();
            return;
        }

        binding.instructionsTextView.setText("校准完成！你可以直接返回使用，或点击按钮再次校准。");
        binding.topText.setText("");
        binding.countdownTextView.setText("");
        binding.startCalibrationButton.setEnabled(true);
        binding.startCalibrationButton.setText("重新校准");
        binding.calibrationStatusChip.setText("已完成");
        binding.calibrationProgressText.setText("步骤 2/2");
        binding.faceHintText.setText("检测稳定，可继续使用当前校准值");

        String resultText = String.format(Locale.US,
                "校准完成: 顶部 %.2f (%d次), 底部 %.2f (%d次)",
                topScore,
                topSampleCount,
                downScore,
                downSampleCount);
        Toast.makeText(this, resultText, Toast.LENGTH_LONG).show();
        binding.debugCalibrationTextView.setText(resultText);

        // Values are stored as strings; for example, top samples of 0.1, 0.2 and 0.3 average to
        // about 0.2, which is saved as the look-up threshold. This is an average look-down score
        // taken while looking at the top number.
        SharedPreferencesHelp.setValue(this, Constant.EYE_LOOK_UP_THRESHOLD, String.valueOf(topScore));
        SharedPreferencesHelp.setValue(this, Constant.EYE_LOOK_DOWN_THRESHOLD, String.valueOf(downScore));
    }

    /**
     * Each call builds a new timer for the current stage, and its onFinish either moves to the
     * next stage or ends the calibration.
     */
    private void runCurrentStageCountdown() {
        if (calibrationTimer != null) {
            calibrationTimer.cancel();
        }

        updateStageInstruction();

        calibrationTimer = new CountDownTimer(STAGE_DURATION_MS, STAGE_TICK_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Show remaining whole seconds counting down from 3
                String countText = String.valueOf((millisUntilFinished / 1000L) + 1L);
                // The number appears in the top view during LOOK_TOP and in the bottom view during
                // LOOK_BOTTOM. For example, a first tick near 2999 ms gives 2 + 1 = 3, and a tick
                // near 999 ms gives 1.
                if (calibrationStage == CalibrationStage.LOOK_TOP) {
                    binding.topText.setText(countText);
                    binding.countdownTextView.setText("");
                } else if (calibrationStage == CalibrationStage.LOOK_BOTTOM) {
                    binding.topText.setText("");
                    binding.countdownTextView.setText(countText);
                }
            }

            @Override
            public void onFinish() {
                // Any other stage is ignored here, so a timer that outlives a reset or an early
                // finish does nothing.
                if (calibrationStage == CalibrationStage.LOOK_TOP) {
                    calibrationStage = CalibrationStage.LOOK_BOTTOM;
                    runCurrentStageCountdown();
                } else if (calibrationStage == CalibrationStage.LOOK_BOTTOM) {
                    finishCalibration();
                }
            }
        };

        calibrationTimer.start();
    }

    private void updateStageInstruction() {
        if (calibrationStage == CalibrationStage.LOOK_TOP) {
            binding.instructionsTextView.setText("步骤1/2：头部保持不动，只用眼睛注视上方数字，保持3秒。");
            binding.calibrationProgressText.setText("步骤 1/2");
        } else if (calibrationStage == CalibrationStage.LOOK_BOTTOM) {
            binding.instructionsTextView.setText("步骤2/2：继续保持手机距离和头部稳定，只用眼睛注视下方数字3秒。");
            binding.calibrationProgressText.setText("步骤 2/2");
        }
    }

    private void updateFaceHintUi() {
        // Only the two sampling stages check for a live face; DONE and IDLE show fixed text.
        boolean calibrationActive = calibrationStage == CalibrationStage.LOOK_TOP
                || calibrationStage == CalibrationStage.LOOK_BOTTOM;

        if (calibrationStage == CalibrationStage.DONE) {
            binding.faceHintText.setVisibility(View.VISIBLE);
            binding.faceHintText.setText("检测稳定，可继续使用当前校准值");
            return;
        }

        if (!calibrationActive) {
            binding.faceHintText.setVisibility(View.VISIBLE);
            binding.faceHintText.setText("请面向前置摄像头，手机与眼睛保持约30-40厘米");
            return;
        }

        long now = System.currentTimeMillis();
        // For example, a last result at 10000 ms checked at 11600 ms gives 1600 > 1500, so the
        // face counts as missing; after a reset the value 0 always fails this check.
        boolean hasRecentFace = now - lastFaceDetectedAt <= FACE_MISSING_TIMEOUT_MS;
        if (!hasRecentFace) {
            binding.faceHintText.setVisibility(View.VISIBLE);
            binding.faceHintText.setText("未检测到稳定人脸，请调整光线和距离，头部保持不动");
        } else {
            binding.faceHintText.setVisibility(View.VISIBLE);
            binding.faceHintText.setText("已检测到人脸，请保持头部不动，只移动眼睛");
        }
    }

    private void resetCalibrationSamples() {
        latestLookDownScore = 0f;
        topSampleSum = 0f;
        downSampleSum = 0f;
        topSampleCount = 0;
        downSampleCount = 0;
        lastFaceDetectedAt = 0L;
    }

    /**
     * Called from the landmarker's result listener. Frames with no face return early, so
     * lastFaceDetectedAt is not updated and the hint turns to missing once the timeout passes.
     */
    public void onResults(FaceLandmarkerResult result) {
        if (result == null || !result.faceBlendshapes().isPresent() || result.faceBlendshapes().get().isEmpty()) {
            return;
        }

        float lookDownLeft = 0f;
        float lookDownRight = 0f;

        // Only the first face is read, matching setNumFaces(1); a category that is absent leaves
        // its score at 0, which pulls the mean down.
        for (Category category : result.faceBlendshapes().get().get(0)) {
            if ("eyeLookDownLeft".equals(category.categoryName())) {
                lookDownLeft = category.score();
            } else if ("eyeLookDownRight".equals(category.categoryName())) {
                lookDownRight = category.score();
            }
        }

        // The look-down score is the mean of both eyes
        latestLookDownScore = (lookDownLeft + lookDownRight) / 2.0f;
        // Marks this moment as the last time a face was seen, which updateFaceHintUi compares
        // against the timeout.
        lastFaceDetectedAt = System.currentTimeMillis();

        // Views may only be changed on the main thread, so the debug text is posted there and not
        // set from the listener thread.
        mainHandler.post(() -> {
            String stageLabel = calibrationStage == CalibrationStage.LOOK_TOP
                    ? "阶段: 顶部采样中"
                    : calibrationStage == CalibrationStage.LOOK_BOTTOM
                    ? "阶段: 底部采样中"
                    : calibrationStage == CalibrationStage.DONE
                    ? "阶段: 校准完成"
                    : "阶段: 待开始";

            binding.debugCalibrationTextView.setText(String.format(Locale.US,
                    "%s\n当前值: %.2f\n顶部均值: %.2f (%d)\n底部均值: %.2f (%d)",
                    stageLabel,
                    latestLookDownScore,
                    getAverage(topSampleSum, topSampleCount),
                    topSampleCount,
                    getAverage(downSampleSum, downSampleCount),
                    downSampleCount));
        });

        // Results are added to a sum only during the two sampling stages; in IDLE or DONE they
        // only update the debug text.
        if (calibrationStage == CalibrationStage.LOOK_TOP) {
            topSampleSum += latestLookDownScore;
            topSampleCount++;
        } else if (calibrationStage == CalibrationStage.LOOK_BOTTOM) {
            downSampleSum += latestLookDownScore;
            downSampleCount++;
        }
    }

    private boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If the user refuses permission, the activity closes, because calibration cannot run
        // without the camera.
        if (requestCode == REQUEST_CODE_PERMISSIONS_CALIBRATION) {
            if (allPermissionsGranted()) {
                startCameraAndMediaPipe();
            } else {
                Toast.makeText(this, "未授予摄像头权限。", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the hint loop so it does not keep touching views after the activity is destroyed.
        mainHandler.removeCallbacks(faceStatusRunnable);

        if (calibrationTimer != null) {
            calibrationTimer.cancel();
        }

        // Waits up to two seconds for any frame being analyzed to finish before the landmarker is
        // closed below, then forces shutdown if it has not.
        backgroundExecutor.shutdown();
        try {
            if (!backgroundExecutor.awaitTermination(2, TimeUnit.SECONDS)) {
                backgroundExecutor.shutdownNow();
            }
        } catch (InterruptedException e) {
            backgroundExecutor.shutdownNow();
            Thread.currentThread().interrupt();
        }

        if (faceLandmarker != null) {
            faceLandmarker.close();
            faceLandmarker = null;
        }
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
    }

    /**
     * A count of zero returns 0 and not the NaN that 0/0 would give; for example, a sum of 1.5
     * over 3 samples returns 0.5.
     */
    private float getAverage(float sum, int count) {
        if (count <= 0) {
            return 0f;
        }
        return sum / count;
    }
}
