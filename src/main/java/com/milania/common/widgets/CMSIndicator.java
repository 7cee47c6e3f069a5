/*
 * Row of radio-button dots marking the current page, with transparent spacer views between them.
 * Dot size, spacing and drawable come from XML attributes. setIndicatorCount rebuilds the
 * children, setIndicatorRes swaps the drawable on the existing dots, and selectPosition checks the
 * dot whose tag matches. The count has to be set before selecting, because selection only works on
 * the children that currently exist.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;

import com.milania.common.R;
import com.milania.common.utils.Preconditions;
import com.milania.utils.Logger;

/**
 * 位置指示器
 */
@SuppressWarnings("unused")
public class CMSIndicator extends RadioGroup {

    private int count;
    /**
     * Size, drawable and spacing all stay 0 when the view is built without attributes, because
     * readAttributes returns early in that case.
     */
    private int itemWidth;
    private int itemHeight;
    private int indicatorRes;
    private int spacing;

    public CMSIndicator(Context context) {
        this(context, null);
    }

    public CMSIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.indicator);
        // The defaults are 14 raw pixels, not dp.
        itemWidth = ta.getDimensionPixelSize(R.styleable.indicator_width, 14);
        itemHeight = ta.getDimensionPixelSize(R.styleable.indicator_height, 14);
        indicatorRes = ta.getResourceId(R.styleable.indicator_background, R.drawable.yit_cms_v2_banner_default_indicator);
        spacing = ta.getDimensionPixelSize(R.styleable.indicator_spacing, 14);

        ta.recycle();
    }

    public void setIndicatorRes(int indicatorRes) {
        Preconditions.checkArgument(indicatorRes > 0, " resId must > 0 , value is " + indicatorRes);
        this.indicatorRes = indicatorRes;
        int childCount = getChildCount();
        if (childCount <= 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            // The instanceof check skips the spacer views, so only dots get the new drawable.
            if (getChildAt(i) instanceof RadioButton) {
                ((RadioButton) getChildAt(i)).setBackground(ResourcesCompat.getDrawable(getResources(), indicatorRes, null));
            }
        }
        invalidate();
    }


    public void setIndicatorCount(int size, int visibilityMod) {
        Preconditions.checkArgument(size > 0, " size must > 0 , value is " + size);
        this.count = size;
        Logger.debug("Indicator", "size is " + size + ",width:" + itemWidth + ", height:" + itemHeight);
        removeAllViews();

        // A single page gets no dots: the group is emptied and given the caller's visibility, for
        // example GONE. For more than one page the visibility is left as it was.
        if (size == 1) {
            setVisibility(visibilityMod);
            return;
        }
        for (int i = 0; i < size; i++) {
            RadioButton radioButton = new RadioButton(getContext());
            // The tag holds the page index, so selectPosition can match dots without counting
            // spacers.
            radioButton.setTag(R.id.yit_cms_v2_indicator_checkbox_id, i);
            radioButton.setFocusable(false);
            radioButton.setButtonDrawable(null);
            radioButton.setLayoutParams(new LayoutParams(itemWidth, itemHeight));
            radioButton.setBackground(ResourcesCompat.getDrawable(getResources(), indicatorRes, null));

            View spacing1 = new View(getContext());
            spacing1.setLayoutParams(new LayoutParams(spacing, itemHeight));
            spacing1.setBackgroundColor(Color.TRANSPARENT);
            addView(radioButton);
            addView(spacing1);
        }
        // Each page adds a dot and then a spacer. Size 3 gives dot, spacer, dot, spacer, dot,
        // spacer (6 children); dropping the trailing spacer leaves 5.
        removeViewAt(getChildCount() - 1);
    }

    public void selectPosition(int position) {
        int childCount = getChildCount();
        // Returns quietly when the group is empty, as it is before any count is set or after
        // setIndicatorCount(1).
        if (childCount == 0) {
            return;
        }
        Preconditions.checkArgument(position >= 0 && getChildCount() > position,
                " position must > 0 and position must < childCount, value is " + position + " ,childCount value is " + count);
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) getChildAt(i);
                boolean checked = (int) radioButton.getTag(R.id.yit_cms_v2_indicator_checkbox_id) == position;
                // Every dot is set explicitly, so the previously checked dot is unchecked in the
                // same pass.
                radioButton.setChecked(checked);
            }
        }
    }

}
