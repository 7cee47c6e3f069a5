package com.milania.common.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** The "看相似" button on a product card: its title, dark when it can be tapped, grey when not. */
public class SimilarView extends AppCompatTextView {

    public SimilarView(Context context) {
        this(context, null);
    }

    public SimilarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(11);
        refreshColor();
    }

    public void setTitle(String title) {
        setText(title);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshColor();
    }

    private void refreshColor() {
        setTextColor(isEnabled() ? Color.parseColor("#FF333333") : Color.parseColor("#FF999999"));
    }
}
