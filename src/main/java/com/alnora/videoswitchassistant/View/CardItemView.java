/*
 * Builds a reusable card from the item_card layout. Its text and icon come from XML attributes
 * declared under the CardItemView styleable. The attributes are read once in the constructor, so
 * later attribute changes are not reflected.
 */
package com.alnora.videoswitchassistant.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnora.videoswitchassistant.R;

public class CardItemView extends FrameLayout {
    public Onclick onclick;

    public CardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Passing this as the parent attaches the inflated layout to the card, and the returned
        // root is the card itself.
        View root = LayoutInflater.from(context).inflate(R.layout.item_card, this);
        TextView titleText = root.findViewById(R.id.titleText);
        TextView contentText = root.findViewById(R.id.contentText);
        ImageView card_icon = root.findViewById(R.id.card_icon);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CardItemView);
        contentText.setText(array.getString(R.styleable.CardItemView_cardContent));
        titleText.setText(array.getString(R.styleable.CardItemView_cardTitle));
        card_icon.setImageDrawable(array.getDrawable(R.styleable.CardItemView_cardIcon));
        // The TypedArray is returned to the system here and must not be read after this line.
        array.recycle();
    }

    public interface Onclick {
        public abstract void click();
    }

}
