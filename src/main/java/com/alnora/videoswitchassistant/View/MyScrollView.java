/*
 * A ScrollView subclass with only the XML constructor, so it can be declared in layouts but cannot
 * be built in code from a context alone.
 */
package com.alnora.videoswitchassistant.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 会员页的滚动容器
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
