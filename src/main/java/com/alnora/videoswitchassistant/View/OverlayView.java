/*
 * Draws recognised hand landmarks as yellow points, with connecting skeleton lines, over an image
 * or preview. A caller passes a GestureRecognizerResult and the source image size to setResults.
 * setResults computes one scale factor from the view and image sizes and schedules a redraw.
 * onDraw then maps every normalised coordinate through that shared state into view pixels. clear
 * drops the result and rebuilds the paints.
 */
package com.alnora.videoswitchassistant.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.mediapipe.tasks.components.containers.Connection;
import com.google.mediapipe.tasks.components.containers.NormalizedLandmark;
import com.google.mediapipe.tasks.vision.gesturerecognizer.GestureRecognizerResult;
import com.google.mediapipe.tasks.vision.handlandmarker.HandLandmarker;
import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.GetLog;

import java.util.List;

/**
 * A custom View that draws hand landmarks as points and the hand skeleton as lines
 * on top of an image.
 */

public class OverlayView extends View {

    /**
     * Shared by both paints; for drawPoint it sets the drawn point size in pixels.
     */
    private static final float LANDMARK_STROKE_WIDTH = 8F;

    private GestureRecognizerResult results = null;
    private Paint linePaint = new Paint();
    private Paint pointPaint = new Paint();

    /**
     * Converts image pixels to view pixels. It stays 1 until setResults replaces it.
     */
    private float scaleFactor = 1f;
    // Use the original image's width and height to facilitate appropriate scaling.
    private int imageWidth = 1;
    /**
     * Both sizes are overwritten by setResults, which is also the only place results becomes
     * non-null, so onDraw never uses these defaults.
     */
    private int imageHeight = 1;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    /**
     * Forgets the last result and triggers a redraw, which draws nothing while results is null.
     */
    public void clear() {
        results = null;
        // reset wipes colour, width and style, which is why initPaints has to run again below.
        linePaint.reset();
        pointPaint.reset();
        invalidate();

        initPaints(getContext());
    }

    // Initialize the Paint settings for drawing lines and points
    private void initPaints(Context context) {
        // Lines are accent-coloured outlines, while points are filled yellow; both use the same
        // stroke width.
        linePaint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        linePaint.setStrokeWidth(LANDMARK_STROKE_WIDTH);
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint.setColor(Color.YELLOW);
        pointPaint.setStrokeWidth(LANDMARK_STROKE_WIDTH);
        pointPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setResults has supplied a result, and nothing after clear.
        if (results != null) {
            // Iterate through each hand's landmarks and draw points and lines
            for (List<NormalizedLandmark> landmark : results.landmarks()) {
                for (NormalizedLandmark normalizedLandmark : landmark) {
                    // Scale each landmark point based on the image and screen size
                    float x = normalizedLandmark.x() * imageWidth * scaleFactor;
                    float y = normalizedLandmark.y() * imageHeight * scaleFactor;

                    canvas.drawPoint(x, y, pointPaint);
                }

                // Draw lines between the landmarks to form the hand skeleton
                for (Connection connection : HandLandmarker.HAND_CONNECTIONS) {
                    // Stops the whole draw pass if there are no hands.
                    if (results == null || results.landmarks().size() == 0) {
                        return;
                    }
                    // Any exception while reading a landmark is logged through GetLog, and only
                    // that segment is skipped.
                    try {
                        canvas.drawLine(
                                landmark.get(connection.start()).x()
                                        * imageWidth * scaleFactor,
                                landmark.get(connection.start()).y()
                                        * imageHeight * scaleFactor,
                                landmark.get(connection.end()).x()
                                        * imageWidth * scaleFactor,
                                landmark.get(connection.end()).y()
                                        * imageHeight * scaleFactor,
                                linePaint);
                    } catch (Exception e) {
                        GetLog.getLog(e.toString());
                    }
                }
            }
        }
    }

    /**
     * Stores the gesture recognizer results and associated image dimensions for drawing.
     *
     * @param handLandmarkerResults Gesture recognition results containing hand landmarks.
     * @param imageHeight The height of the original image.
     * @param imageWidth The width of the original image.
     */
    public void setResults(
            GestureRecognizerResult handLandmarkerResults,
            int imageWidth, int imageHeight) {

        // All three fields are written before invalidate, so the next onDraw sees a consistent
        // result, width and height.
        results = handLandmarkerResults;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;

        // The larger of the two ratios is taken, so the image covers the view and overflows one
        // axis. No offset is applied, so the overflow falls right or below. Example: a 1080×1920
        // view and a 480×640 image give max(2.25, 3.0) = 3.0. Before layout, getWidth and
        // getHeight are 0, so the factor becomes 0 and every point lands at the origin.
        scaleFactor = Math.max((float) getWidth() / (float) imageWidth,
                (float) getHeight() / (float) imageHeight);
        invalidate();
    }

}
