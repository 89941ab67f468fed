/*
 * Keeps only the bottom system-window inset, normally the navigation bar, as padding, so the
 * layout's content sits above the navigation bar. Left, top and right insets are zeroed on both
 * the older fitSystemWindows path and the WindowInsets path.
 */
package com.alnora.videoswitchassistant.View;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * 给底部导航栏留出空间
 */
public class MyLinearlayout extends LinearLayout {

    public MyLinearlayout(Context context) {
        super(context);
    }

    public MyLinearlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearlayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        // 只保留底部的插入距离
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Zeroing these three sides before the superclass applies the insets leaves only
            // bottom padding.
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }

        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Setting the fits-system-windows flag lets the superclass apply the insets as
            // padding.
            setFitsSystemWindows(true);

            // 只保留底部导航栏的高度，其余方向置零
            insets = super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom()));
        }
        return insets;
    }
}
