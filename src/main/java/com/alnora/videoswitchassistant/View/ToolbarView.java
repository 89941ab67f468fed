/*
 * A title bar inflated from view_mytoolbar, whose title and right-hand icon come from the
 * ToolbarView styleable attributes in XML. Taps on the right icon go to an optional Onclick
 * callback that can be set after construction. The back icon, when the layout has one, finishes
 * the current activity through ActivityUtil.
 */
package com.alnora.videoswitchassistant.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnora.videoswitchassistant.R;
import com.alnora.videoswitchassistant.tools.ActivityUtil;

public class ToolbarView extends LinearLayout {

    public ToolbarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the layout here and returns this view, so the lookups
        // below search the whole toolbar.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_mytoolbar, this);
        TextView title_text = inflate.findViewById(R.id.title_text);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolbarView);
        // A missing title yields null, which leaves the text empty.
        String title = typedArray.getString(R.styleable.ToolbarView_toolbarTitle);
        title_text.setText(title);

        ImageView right_img = inflate.findViewById(R.id.right_img);
        // When the icon is absent it is hidden below.
        Drawable drawable = typedArray.getDrawable(R.styleable.ToolbarView_toolbarIcon);
        typedArray.recycle();
        right_img.setImageDrawable(drawable);
        if (right_img.getDrawable() == null) {
            // INVISIBLE rather than GONE keeps the icon's space, so the rest of the bar is laid
            // out the same whether or not an icon was given.
            right_img.setVisibility(INVISIBLE);
        }
        right_img.setOnClickListener(v -> {
            // The callback is read at tap time, so a tap before setOnclick does nothing and a
            // later replacement takes effect at once.
            if (onclick != null) {
                onclick.click();
            }
        });

        ImageView return_back = inflate.findViewById(R.id.return_back);
        // The null check lets a layout without a back icon still inflate without a crash.
        if (return_back != null) {
            return_back.setOnClickListener(v -> ActivityUtil.getInstance().finishCurrentActivity());
        }
    }

    public interface Onclick {
        void click();
    }

    public Onclick onclick;

    public void setOnclick(Onclick onclick) {
        this.onclick = onclick;
    }
}
