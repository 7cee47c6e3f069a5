/*
 * Keeps an image view's height at a fixed multiple of its width. The ratio comes from the scale
 * attribute, from a number given to applyScale or its two aliases, or from
 * ImageUrlUtils.parseScale on an address with a fallback. onMeasure applies the stored ratio
 * whenever the width is constrained, and applyScale also rewrites the layout height at once if the
 * view already has a width.
 */
package com.milania.common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.milania.common.R;
import com.milania.common.utils.ImageUrlUtils;

/**
 * 按比例显示的ImageView
 *
 */
public class ScaleImageView extends LoadImageView {
    /**
     * Height-to-width ratio; -1 when the attribute is absent, and any value at or below zero
     * leaves measuring to the superclass.
     */
    private float scale;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleImageView);
        scale = a.getFloat(R.styleable.ScaleImageView_scale, -1);
        a.recycle();
    }

    /**
     * Values at or below zero are ignored. With width 300 and scale 0.5 the layout height becomes
     * 150; before the first layout (width 0) only the field changes, and onMeasure uses it later.
     */
    public void applyScale(float scale) {
        if (scale > 0) {
            this.scale = scale;
            int width = getWidth();
            if (width > 0) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = (int) (width * scale);
                setLayoutParams(params);
            }
        }
    }

    public void setScaleFromText(String url, float defaultScale) {
        float scale = ImageUrlUtils.parseScale(url);
        // A missing or nonpositive parsed ratio falls back to defaultScale, which applyScale also
        // drops if it is not positive.
        if (scale <= 0) {
            scale = defaultScale;
        }
        applyScale(scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

        // 宽度有约束时按比例计算高度
        if ((scale > 0) && (widthMode != View.MeasureSpec.UNSPECIFIED)) {
            // Width 400 with scale 0.75 measures 400 by 300, whatever the height spec says.
            setMeasuredDimension(widthSize, (int) (widthSize * scale));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setScale(float scale) {
        applyScale(scale);
    }

    public void setRatio(float ratio) {
        applyScale(ratio);
    }
}
