/*
 * Draws a circular progress ring: a full background circle with a clockwise arc from the top whose
 * length is mProgress out of mMax. Sizes come from a fixed radius set in init, and the paints are
 * built at that time from the colour fields. Measuring uses the ring's own size unless an exact
 * size is given. The arc's bounding rectangle is computed on the first draw from the measured
 * size.
 */
package com.alnora.videoswitchassistant.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 进度条
 */
public class CustomPgBar extends View {
    /**
     * Ring radius in canvas pixels; the stroke width, half stroke and text size are all derived
     * from it once in init.
     */
    private float mRadius;
    private RectF mRect;
    private int mTextPaintColor = Color.GREEN;
    private Paint mTextPaint;
    private int mFrontPaintColor = Color.GREEN;
    private Paint mFrontPaint;
    private int mBackPaintColor = Color.WHITE;
    private Paint mBackPaint;
    /**
     * Starts at 12, so an untouched bar shows a 43.2 degree arc.
     */
    private int mProgress = 12;
    private int mMax = 100;
    private int mTargetProgress = 0;
    private float mStrokeWidth;
    private float mHalfStrokeWidth;
    private float pTextSize;
    private int mWidth;
    private int mHeight;

    public CustomPgBar(Context context) {
        super(context);
        init();
    }

    public CustomPgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomPgBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * With radius 50, the stroke is 5, the half stroke is 2.5 and the text size is 30. These
     * values are fixed here, so a later setmRadius does not rescale them.
     */
    private void init() {
        mRadius = 50;  //圆的半径
        mStrokeWidth = mRadius * 0.1f;  //外圆的厚度,我设置的是半径的0.1倍
        mHalfStrokeWidth = mStrokeWidth / 2f;  //方便计算
        pTextSize = (float) (mRadius * 0.6);  //百分比文字的大小,我设置的是半径的0.6倍

        //外部背景圆环的画笔属性
        initBackPaint();

        //外部进度圆环的画笔属性
        initFrontPaint();
        initTextPaint();
    }

    /**
     * The colour setters call these again, so a later colour reaches the paint.
     */
    private void initBackPaint() {
        mBackPaint = new Paint();
        mBackPaint.setColor(getBackPaintColor());
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.STROKE); //空心
        mBackPaint.setStrokeWidth(mStrokeWidth);
    }

    private void initFrontPaint() {
        mFrontPaint = new Paint();
        mFrontPaint.setColor(getFrontPaintColor());
        mFrontPaint.setAntiAlias(true);
        mFrontPaint.setStyle(Paint.Style.STROKE); //空心
        mFrontPaint.setStrokeWidth(mStrokeWidth);
    }

    private void initTextPaint() {
        //中间进度百分比的字符串的画笔属性
        mTextPaint = new Paint();
        mTextPaint.setColor(getTextPaintColor());
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(pTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //考虑到用户输入的是wrap_content时的情况。
        mWidth = getRealSize(widthMeasureSpec);
        mHeight = getRealSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        initRect();

        // The cast happens before dividing, so 12 out of 100 gives 0.12 × 360 = 43.2 degrees
        // instead of an integer zero.
        float sweepAngle = (float) mProgress / mMax * 360;
        //背景圆
        float mCenter = mWidth / 2;
        canvas.drawCircle(mCenter, mHeight / 2, getRadius(), mBackPaint);
        // The arc starts at -90 degrees, which is 12 o'clock, and sweeps clockwise. It is drawn
        // over the background circle, which shares its centre and radius.
        canvas.drawArc(mRect, -90, sweepAngle, false, mFrontPaint);
    }


    /**
     * For wrap_content or an unspecified spec, the size is stroke plus diameter: 5 + 100 = 105
     * pixels. That leaves room for the stroke half that extends outside the radius. An exact spec
     * is used as given.
     */
    public int getRealSize(int measureSpec) {
        //确保wrap_content时不会填满父容器剩余的空间
        int realSize = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                realSize = (int) (mStrokeWidth + getRadius() * 2);
                break;
            case MeasureSpec.EXACTLY:
                realSize = size;
                break;
            default:
                realSize = (int) (mStrokeWidth + getRadius() * 2);
                break;
        }
        return realSize;
    }

    /**
     * The rectangle is built only once, on the first draw, from the size measured by then; later
     * size or radius changes do not rebuild it. With a width of 105, the left edge is (105 - 100)
     * / 2 = 2 after integer division.
     */
    private void initRect() {
        if (mRect == null) {
            mRect = new RectF();
            int mRealRadius = (int) (getRadius() * 2);
            int mLeft = (mWidth - mRealRadius) / 2;
            int mTop = (mHeight - mRealRadius) / 2;
            mRect.set(mLeft, mTop, mLeft + mRealRadius, mTop + mRealRadius);
        }
    }

    public int getTargetProgress() {
        return mTargetProgress;
    }

    public void setTargetProgress(int targetProgress) {
        // Stores the value as the target and the drawn progress and requests a redraw; the value
        // is not clamped to 0 to mMax.
        mTargetProgress = targetProgress;
        mProgress = targetProgress;
        invalidate();
    }

    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float mRadius) {
        // Zero is ignored here, so a radius of 0 cannot be set. The colour setters below likewise
        // ignore 0, which is the colour value for fully transparent.
        if (mRadius != 0) {
            this.mRadius = mRadius;
        }
    }

    public int getTextPaintColor() {
        return mTextPaintColor;
    }

    public void setTextPaintColor(int mTextPaintColor) {
        if (mTextPaintColor != 0) {
            this.mTextPaintColor = mTextPaintColor;
            initTextPaint();
            invalidate();
        }
    }

    public int getFrontPaintColor() {
        return mFrontPaintColor;
    }

    public void setFrontPaintColor(int mFrontPaintColor) {
        if (mFrontPaintColor != 0) {
            this.mFrontPaintColor = mFrontPaintColor;
            initFrontPaint();
            invalidate();
        }
    }

    public int getBackPaintColor() {
        return mBackPaintColor;
    }

    public void setBackPaintColor(int mBackPaintColor) {
        if (mBackPaintColor != 0) {
            this.mBackPaintColor = mBackPaintColor;
            initBackPaint();
            invalidate();
        }
    }

    public int getMax() {
        return mMax;
    }

}
